/*
 * Hides the trip plan screen's progress bar one second after it is started from a coroutine.
 */
package app.ui

import android.view.View
import com.ralbedex.freewaybroadcast.TripPlanActivity
import databinding.TripPlanBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Wraps hideProgressAfterDelay as a suspend function of a CoroutineScope for the given activity.
 */
class HideProgressAfterDelay(private val activity: TripPlanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) = activity.hideProgressAfterDelay() }

internal suspend fun TripPlanActivity.hideProgressAfterDelay() {
    delay(1000L)
    (binding as TripPlanBinding).progressBar.visibility = View.GONE
}
