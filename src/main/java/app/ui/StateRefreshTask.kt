package app.ui

import com.ralbedex.freewaybroadcast.FreewayStateActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateRefreshTask(private val a: FreewayStateActivity, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) = a.refreshStateTask() }

suspend fun FreewayStateActivity.refreshStateTask() {
    // Waits 1.5 seconds, then sets the background before toggling.
    delay(1_500)
    FreewayStateActivity.applyWebViewBackground(this)
    this.toggleOneKm()
}
