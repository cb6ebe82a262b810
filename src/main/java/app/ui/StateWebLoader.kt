package app.ui

import android.view.View
import com.ralbedex.freewaybroadcast.FreewayStateActivity
import kotlinx.coroutines.delay

suspend fun FreewayStateActivity.loadStateWeb() {
    // Waits one second before changing views and running page script.
    delay(1_000)
    val fmb = this.binding!!
    fmb.b.visibility = View.VISIBLE
    fmb.d.visibility = View.VISIBLE
    fmb.e.visibility = View.GONE
    // Hides the div at index 26 inside the first element with class 'hpack'.
    fmb.g.loadUrl("javascript:(function() {document.getElementsByClassName('hpack')[0].getElementsByTagName('div')[26].style.display=\"none\";})()")
    fmb.g.loadUrl("javascript:(function() {region('A');})()")
}
