package app.ui

import android.view.View
import com.ralbedex.freewaybroadcast.TripPlanActivity
import kotlinx.coroutines.delay

internal suspend fun TripPlanActivity.hideProgressAfterDelay() {
    // Keeps the progress indicator visible for one second before hiding it.
    delay(1000L)
    (binding as TripPlanBinding).progress.visibility = View.GONE
}
