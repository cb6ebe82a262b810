package app.ui

import com.ralbedex.freewaybroadcast.FreewayStateActivity
import kotlinx.coroutines.delay

suspend fun FreewayStateActivity.refreshStateTask() {
    // Waits 1.5 seconds, then sets the background before toggling.
    delay(1_500)
    FreewayStateActivity.applyWebViewBackground(this)
    this.toggleOneKm()
}
