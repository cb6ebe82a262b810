package app.ui

import com.ralbedex.freewaybroadcast.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.checkForUpdate() {
    val count = withContext(Dispatchers.IO) {
        LoadCityCountCoroutine(2, null).invokeSuspend(Unit)
    } as Int
    // Below 4000 rows every city's videos are downloaded first; the update-count check always runs.
    if (count < 4000) withContext(Dispatchers.IO) {
        updateAllVideos()
    }
    // Runs in a new MainScope, so it is not cancelled together with this call.
    val scope = MainScope()
    scope.launch(MjpegErrorHandler(1, this@checkForUpdate)) {
        fetchUpdateCount()
    }
}
