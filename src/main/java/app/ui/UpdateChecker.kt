package app.ui

import com.ralbedex.freewaybroadcast.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.checkForUpdate() {
    val count = withContext(Dispatchers.IO) {
        LoadCityCountCoroutine(2)
    } as Int
    // At 4000 or more, skip both the video refresh and the update-count check.
    if (count >= 4000) {
        return
    }
    withContext(Dispatchers.IO) {
        updateAllVideos()
    }
    // Runs in a new MainScope, so it is not cancelled together with this call.
    val scope = MainScope()
    scope.launch(MjpegErrorHandler(1, this@checkForUpdate)) {
        fetchUpdateCount()
    }
}
