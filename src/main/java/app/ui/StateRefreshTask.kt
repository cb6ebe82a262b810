/*
 * After a 1.5 second pause, applies the WebView background and then calls toggleOneKm;
 * StateRefreshTask wraps this as a suspend lambda that ignores its scope and completion.
 */
package app.ui

import com.ralbedex.freewaybroadcast.FreewayStateActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateRefreshTask(private val activity: FreewayStateActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) = activity.refreshStateTask() }

suspend fun FreewayStateActivity.refreshStateTask() {
    delay(1_500)
    FreewayStateActivity.applyWebViewBackground(this)
    this.toggleOneKm()
}
