/*
 * Refreshes every city's video records in parallel. Only when all of them succeed does it store
 * the finish time that fetchUpdateCount later sends as datetime.
 */
package app.ui

import android.util.Log
import com.ralbedex.freewaybroadcast.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun MainActivity.updateAllVideos(): Boolean {
    val startTime = System.currentTimeMillis()
    // Starts 18 IO tasks with arguments -1 through 16. Awaiting them in order returns false at the
    // first failure, before the time is saved.
    val deferredTasks = List(18) { index ->
        val scope = MainScope()
        scope.async(Dispatchers.IO) {
            VideosByCityCoroutine(index - 1, null).invokeSuspend(Unit) as Boolean
        }
    }
    for (task in deferredTasks) {
        val result = task.await()
        if (!result) return false
    }
    val endTime = System.currentTimeMillis()
    Log.d("##MILO##", "UpdateVideos total time: ${endTime - startTime}")

    val updateTimeStr = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.TAIWAN).format(Date())
    val sharedPrefs = AppState.preferences().preferences
    sharedPrefs?.let {
        val editor = it.edit()
        editor?.putString("VIDEO_UPDATE_DATETIME", updateTimeStr)?.apply()
    }
    return true
}
