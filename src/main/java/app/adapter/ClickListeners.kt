/*
 * Click listeners and host interfaces for TrafficAdapter rows. ActionClickListener reads the
 * holder's position when the row is clicked and passes it to the adapter's listener as a dialog
 * click.
 */
package app.adapter

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.OnImageClickListener

/** Stands in until the row's real listener is set. */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/** Kind 0: a road icon of the picker hands its position to the adapter's listener (the events screen). */
class ActionClickListener(
    private val adapter: TrafficAdapter,
    kind: Int,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time rather than at bind time, so a row that has moved
        // reports where it is now.
        val position = holder.bindingAdapterPosition
        // NO_POSITION, for a row being removed or not yet laid out, is ignored. Otherwise
        // adapter.listener must be a DialogInterface.OnClickListener or the cast throws, and the
        // dialog argument is always null.
        if (position != RecyclerView.NO_POSITION) {
            (adapter.listener as DialogInterface.OnClickListener).onClick(null, position)
        }
    }
}

/** Host of the event rows. */
interface OnRouteClickListener : OnImageClickListener

/** Host of the station and route-code rows. */
interface OnStationClickListener : OnImageClickListener
