package app.ui

import android.view.View
import com.ralbedex.freewaybroadcast.TripPlanActivity
import databinding.TripPlanBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideProgressAfterDelay(private val a: TripPlanActivity, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) = a.hideProgressAfterDelay() }

internal suspend fun TripPlanActivity.hideProgressAfterDelay() {
    // Keeps the progress indicator visible for one second before hiding it.
    delay(1000L)
    (binding as TripPlanBinding).progressBar.visibility = View.GONE
}
