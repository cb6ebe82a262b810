/*
 * Runs a full video refresh on IO between AppState's begin and end update calls.
 */
package app.ui

import com.ralbedex.freewaybroadcast.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.updateVideosFlow() {
    AppState.beginUpdate(this)
    withContext(Dispatchers.IO) {
        updateAllVideos()
    }
    AppState.endUpdate(this)
}
