/*
 * Waits one second, then reveals the one-kilometre button and map layer, hides the progress bar
 * and runs two JavaScript snippets in the WebView; StateWebLoader's invoke just calls
 * loadStateWeb.
 */
package app.ui

import android.view.View
import com.ralbedex.freewaybroadcast.FreewayStateActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateWebLoader(private val activity: FreewayStateActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) = activity.loadStateWeb() }

suspend fun FreewayStateActivity.loadStateWeb() {
    delay(1_000)
    val fmb = this.binding!!
    fmb.btnOneKilometer.visibility = View.VISIBLE
    fmb.imgMapLayer.visibility = View.VISIBLE
    fmb.progressBar.visibility = View.GONE
    // Hides one div inside the first hpack element before region('A') runs.
    fmb.webView.loadUrl("javascript:(function() {document.getElementsByClassName('hpack')[0].getElementsByTagName('div')[26].style.display=\"none\";})()")
    fmb.webView.loadUrl("javascript:(function() {region('A');})()")
}
