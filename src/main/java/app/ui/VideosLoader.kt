package app.ui

import com.ralbedex.freewaybroadcast.FreewayVideosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FreewayVideosActivity.loadVideos(index: Int, key: String, checked: Boolean) {
    withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and completes before the row is refreshed.
        VideoRecordToggle(index, this@loadVideos, key, checked)
    }
    // With no adapter set, nothing is refreshed.
    videoAdapter?.notifyItemChanged(index)
}
