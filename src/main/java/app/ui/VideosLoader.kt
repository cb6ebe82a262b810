/*
 * Runs VideoRecordToggle for one row on the IO dispatcher, then redraws only that row; a null
 * adapter skips the redraw.
 */
package app.ui

import com.ralbedex.freewaybroadcast.FreewayVideosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FreewayVideosActivity.loadVideos(index: Int, key: String, checked: Boolean) {
    withContext(Dispatchers.IO) {
        VideoRecordToggle(index, null, this@loadVideos, key, checked).invokeSuspend(Unit)
    }
    adapter?.notifyItemChanged(index)
}
