/*
 * Plain holders that only mark which layout a row uses, while the adapters find and bind the views
 * themselves. ArrowTextViewHolder also colours the arrows in a label's text.
 */
package app.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Row of an incident (item_freeway_event); the adapter binds its views directly. */
class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** A road icon of the picker, or the empty-state row (item_empty). */
class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Row of a favourite station (item_station). */
class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Row of a route code (item_station). */
class PaddingViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Row of a ramp group (station_arrow). */
class ArrowTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Shows text in the label, its arrows in red. */
    fun highlightArrow(label: TextView, text: String?) {
        // A null text becomes empty, so the label is cleared instead of left showing stale text.
        val spannable = SpannableString(text ?: "")
        // Each arrow character gets its own one-character span. For example, "A→B" colours only
        // index 1, and every other character keeps the label's colour.
        spannable.forEachIndexed { i, c ->
            if (c in "→←↑↓↔⇄") {
                // The span covers exactly i to i + 1, so neighbouring characters are never
                // coloured.
                spannable.setSpan(ForegroundColorSpan(Color.RED), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        label.text = spannable
    }
}
