/*
 * Shows each RampDetail as a row with its title in a label and a container of TextViews below it:
 * the optional main road first, then one view per entry of its array, each styled through
 * ArrowTextViewHolder.highlightArrow. onCreateViewHolder always builds an ArrowTextViewHolder from
 * one layout, so the unchecked holder cast in onBindViewHolder holds.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.freeway.RampDetail

/**
 * The array is read by index only; its size is the row count, and each slot must be non-null by
 * the time its row is bound.
 */
class RouteGroupAdapter(private val routeGroups: Array<RampDetail?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return routeGroups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val arrowHolder = holder as ArrowTextViewHolder
        val item = routeGroups[position]
        val view = holder.itemView
        (view.findViewById<View?>(R.id.skipInterchangeLabel) as TextView).text = item!!.title

        val arr = item.mainRoad
        val skipLayout = view.findViewById<View?>(R.id.skipInterchangeLayout) as LinearLayout

        // Recycled holders keep the children added on an earlier bind, so the container is emptied
        // first; without this, rows would pile up as the list scrolls.
        skipLayout.removeAllViews()
        if (arr != null && arr.length > 0) {
            val inflater = LayoutInflater.from(view.context)
            // The row view is passed as parent only so the inflated view gets layout params;
            // attachToRoot is false because addView below adds it to the container.
            val textView =
                inflater.inflate(R.layout.tab_freeey, view as ViewGroup, false) as TextView

            arrowHolder.highlightArrow(textView, arr)
            view.findViewById<LinearLayout>(R.id.skipInterchangeLayout)!!.addView(textView)
        }

        val roads: Array<String> = item.array
        val roadCount = roads.size

        // Array entries follow the main road, so three entries plus a main road give four views.
        for (i in 0..<roadCount) {
            val road = roads[i]
            val inflater = LayoutInflater.from(view.context)
            val textView =
                inflater.inflate(R.layout.tab_freeey, (view as ViewGroup?), false) as TextView

            arrowHolder.highlightArrow(textView, road)
            view.findViewById<LinearLayout>(R.id.skipInterchangeLayout)!!.addView(textView)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.station_arrow, parent, false)

        return ArrowTextViewHolder(view)
    }
}
