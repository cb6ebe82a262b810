/*
 * Drives one list in a mode fixed at construction: freeway events, route icons, stations, or route
 * ids shown as small rows. The mode in viewType chooses the item count, row type, holder class and
 * bind method, and data is cast to the matching array type on each use. The station mode and the
 * small-row mode show a single empty-state row when their array is empty. Row clicks go to
 * ButtonAction or ActionClickListener, which get this adapter and a position.
 */
package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.db.video.StationData
import app.freeway.FreewayEvent
import app.ui.ButtonAction
import app.ui.OnImageClickListener
import app.util.IconMapper
import java.util.regex.Pattern

class TrafficAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Any because each constructor takes a different listener interface; code that reads
     * it has to cast it back to the type that matches viewType.
     */
    @JvmField
    val listener: Any
    /**
     * Holds FreewayEvent, String or StationData elements, depending on the constructor; every
     * access casts it, so it must agree with viewType or the cast throws.
     */
    @JvmField
    val data: Array<out Any?>
    /**
     * Adapter mode, not a row type: 0 is events, 1 icons, 2 stations, and any other value from the
     * String constructor gives the small route-id rows.
     */
    val viewType: Int
    override fun getItemCount(): Int {
        return when (viewType) {
            VIEW_TYPE_FREEWAY -> (data as Array<FreewayEvent>).size
            VIEW_TYPE_ADD -> (data as Array<String>).size
            // An empty array still counts as one item so the empty-state row can appear; size 0
            // gives 1, size 5 gives 5.
            VIEW_TYPE_STATION -> {
                if ((data as Array<StationData?>).size == 0) 1 else (data as Array<StationData?>).size
            }

            else -> {
                if ((data as Array<String>).size == 0) 1 else (data as Array<String>).size
            }
        }
    }

    /**
     * Row types EMPTY and NORMAL are only produced for stations and the String modes other than
     * ADD. Events and ADD fall through to the default type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // The row type depends only on whether the array is empty, never on position, so all
            // rows in one list share a type.
            VIEW_TYPE_STATION -> if ((data as Array<StationData?>).size == 0) VIEW_TYPE_EMPTY else VIEW_TYPE_NORMAL
            // The default super value is 0, which equals VIEW_TYPE_NORMAL.
            VIEW_TYPE_FREEWAY, VIEW_TYPE_ADD -> super.getItemViewType(position)
            else -> if ((data as Array<String>).size == 0) VIEW_TYPE_EMPTY else VIEW_TYPE_NORMAL
        }
    }

    /**
     * In the station and small-row modes only NORMAL rows are bound, so the empty-state row keeps
     * its inflated content as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_FREEWAY -> {
                onBindPlaceholder(holder as PlaceholderViewHolder, position)
                return
            }

            VIEW_TYPE_ADD -> {
                onBindArrowText(holder, position)
                return
            }

            // The is check also keeps the ImageViewHolder built for the empty row out of
            // onBindPlainText.
            VIEW_TYPE_STATION -> if (holder.itemViewType == VIEW_TYPE_NORMAL && holder is PlainViewHolder) {
                onBindPlainText(holder as PlainViewHolder, position)
            }

            else -> if (holder.itemViewType == VIEW_TYPE_NORMAL && holder is PaddingViewHolder) {
                onBindSmall(holder as PaddingViewHolder, position)
            }
        }
    }

    /**
     * The viewType parameter is the row type from getItemViewType, while this.viewType is the
     * adapter mode; this method uses both.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            VIEW_TYPE_FREEWAY -> {
                val view = LayoutInflater.from(parent.context).inflate(2131427390, parent, false)
                return PlaceholderViewHolder(view)
            }

            VIEW_TYPE_ADD -> {
                val context: Context = parent.context
                val view = ImageView(context)
                // 50dp row height
                val height = (50.0f * parent.context.resources.displayMetrics.density + 0.5f).toInt()
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                params.gravity = Gravity.CENTER_HORIZONTAL
                // Margins and padding are raw pixels and are not scaled by density.
                params.setMargins(8, 8, 8, 8)
                view.layoutParams = params
                view.setPadding(8, 8, 8, 8)
                return ImageViewHolder(view)
            }

            VIEW_TYPE_STATION -> {
                // The empty-state row gets an ImageViewHolder, which is never bound in this mode.
                if (viewType == VIEW_TYPE_EMPTY) {
                    val view = LayoutInflater.from(parent.context).inflate(2131427389, parent, false)
                    return ImageViewHolder(view)
                }
                val view = LayoutInflater.from(parent.context).inflate(2131427392, parent, false)
                return PlainViewHolder(view)
            }

            else -> {
                if (viewType == VIEW_TYPE_EMPTY) {
                    val view = LayoutInflater.from(parent.context).inflate(2131427389, parent, false)
                    return ImageViewHolder(view)
                }
                val view = LayoutInflater.from(parent.context).inflate(2131427392, parent, false)
                return PaddingViewHolder(view)
            }
        }
    }

    /**
     * Each constructor sets the mode and the element type of data together; the events and
     * stations constructors fix the mode themselves.
     */
    constructor(array: Array<FreewayEvent>, listener: OnRouteClickListener) : super() {
        this.viewType = VIEW_TYPE_FREEWAY
        data = array
        this.listener = listener
    }

    /**
     * The caller chooses the mode here, so passing 0 or 2 with a String array would make later
     * casts to FreewayEvent or StationData throw.
     */
    constructor(array: Array<String?>, listener: OnImageClickListener, viewType: Int) : super() {
        this.viewType = viewType
        data = array
        this.listener = listener
    }

    constructor(array: Array<StationData>, listener: OnStationClickListener) : super() {
        this.viewType = VIEW_TYPE_STATION
        data = array
        this.listener = listener
    }

    /**
     * Fills an event row with direction, time, cleaned section name, milepost range, event name
     * and road icon; mileposts are divided by 1000, and a single value is shown when from equals
     * to.
     */
    private fun onBindPlaceholder(holder: PlaceholderViewHolder, position: Int) {
        val item = (data as Array<FreewayEvent>)[position]
        val view = holder.itemView

        // Numeric and letter codes map to the same direction, and two-letter codes match in either
        // order; "SE" and "ES" both become 東南向. Unknown codes show ?向.
        val direction = when (item.directionid) {
            "1", "E" -> "東"
            "2", "W" -> "西"
            "3", "S" -> "南"
            "4", "N" -> "北"
            "5", "EW", "WE" -> "東西"
            "6", "NS", "SN" -> "南北"
            "EN", "NE" -> "東北"
            "ES", "SE" -> "東南"
            "NW", "WN" -> "西北"
            "SW", "WS" -> "西南"
            else -> "?"
        }
        (view.findViewById<View>(2131231285) as TextView).text = direction + "向"
        (view.findViewById<View>(2131231288) as TextView).text = item.incTime

        // Section name without digits and parentheses
        val pattern = Pattern.compile("[0-9]")
        // Every digit is removed before the parentheses, so "A(12)B" becomes "AB".
        val sectionName = pattern.matcher(item.sectionName).replaceAll("")
        (view.findViewById<View>(R.id.routeNameText) as TextView).text =
            sectionName.replace("(", "").replace(")", "")

        (view.findViewById<View>(2131231286) as TextView).text =
            if (item.fromMilepost == item.toMilepost) "${item.fromMilepost / 1000}KM"
            else "${item.fromMilepost / 1000}KM-${item.toMilepost / 1000}KM"
        (view.findViewById<View>(2131231287) as TextView).text = item.incName

        // A freeway id of "0" means the event is on an expressway
        val roadId = if (item.freewayid == "0") item.expresswayid else item.freewayid
        // Road ids with no entry fall back to the exclamation-mark drawable.
        val icon = when (roadId) {
            "1" -> 2131165362
            "2" -> 2131165365
            "3" -> 2131165366
            "4" -> 2131165369
            "5" -> 2131165370
            "6" -> 2131165371
            "8" -> 2131165372
            "10" -> 2131165363
            "62" -> 2131165373
            "64" -> 2131165374
            "66" -> 2131165375
            "68" -> 2131165376
            "72" -> 2131165377
            "74" -> 2131165378
            "76" -> 2131165379
            "78" -> 2131165380
            "82" -> 2131165381
            "84" -> 2131165382
            "86" -> 2131165383
            "88" -> 2131165384
            "N1H" -> 2131165364
            "N3A" -> 2131165367
            "N3K" -> 2131165397
            "N3N" -> 2131165368
            else -> R.drawable.exclamationmark_circle_display
        }
        (view.findViewById<View>(2131230971) as ImageView).setImageResource(icon)

        view.setOnClickListener(EmptyClickListener())
        // The code 1 passed to ButtonAction marks an event row; station rows pass 2 and small rows
        // pass 3.
        view.setOnClickListener(ButtonAction(this, position, 1))
    }

    /**
     * Binds an icon row; when IconMapper.getIconRes returns 0 there is no icon, so the exclamation
     * mark is shown instead.
     */
    private fun onBindArrowText(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (data as Array<String>)[position]
        val target = IconMapper.getIconRes(item)

        val imageView = holder.itemView as ImageView?
        if (target != 0) {
            imageView!!.setImageResource(target)
        } else {
            imageView!!.setImageResource(R.drawable.exclamationmark_circle_display)
        }
        imageView.setOnClickListener(ActionClickListener(this, 0, holder))
    }

    /**
     * Unlike onBindArrowText, this passes the result of getIconRes to setImageResource without
     * checking for 0.
     */
    private fun onBindPlainText(holder: PlainViewHolder, position: Int) {
        val item = (data as Array<StationData>)[position]
        val view = holder.itemView
        (view.findViewById<View>(R.id.imageFreewayHeader) as ImageView).setImageResource(
            IconMapper.getIconRes(item.routeCode)
        )
        (view.findViewById<View>(R.id.routeNameText) as TextView).text = item.stationName

        val listener = ButtonAction(this, position, 2)
        holder.itemView.setOnClickListener(listener)
    }

    private fun onBindSmall(holder: PaddingViewHolder, position: Int) {
        val item = (data as Array<String>)[position]
        val view = holder.itemView
        (view.findViewById<View>(R.id.imageFreewayHeader) as ImageView).setImageResource(
            IconMapper.getIconRes(item)
        )

        // Route ids must match these strings exactly; ids not listed show 馬路, and both 4969 and
        // 20026 map to 台2己.
        val getId = when (item) {
            "28" -> "國道3號"
            "113" -> "國道10號"
            "121" -> "國道8號"
            "128" -> "國道4號"
            "135" -> "國道2號"
            "143" -> "國道3甲"
            "147" -> "國1汐五高架"
            "154" -> "國道5號"
            "166" -> "國道1號"
            "490" -> "國3南港聯絡道"
            "4090" -> "快速公路62號"
            "4104" -> "快速公路66號"
            "4113" -> "快速公路68號"
            "4121" -> "快速公路72號"
            "4129" -> "快速公路74號"
            "4141" -> "快速公路76號"
            "4149" -> "快速公路78號"
            "4158" -> "快速公路82號"
            "4165" -> "快速公路84號"
            "4171" -> "快速公路86號"
            "4179" -> "快速公路88號"
            "4969" -> "台2己"
            "5104" -> "國道6號"
            "11320" -> "快速公路64號"
            "20026" -> "台2己"
            else -> "馬路"
        }


        (view.findViewById<View>(R.id.routeNameText) as TextView).text = getId


        val listener = ButtonAction(this, position, 3)
        holder.itemView.setOnClickListener(listener)
    }

    /**
     * Adapter modes and row types are separate sets of values, so VIEW_TYPE_EMPTY shares 1 with
     * VIEW_TYPE_ADD and VIEW_TYPE_NORMAL shares 0 with VIEW_TYPE_FREEWAY; compare values only
     * within one set.
     */
    companion object {
        private val VIEW_TYPE_FREEWAY = 0
        private val VIEW_TYPE_ADD = 1
        private val VIEW_TYPE_STATION = 2
        private val VIEW_TYPE_POWER = 3
        private val VIEW_TYPE_EMPTY = 1
        private val VIEW_TYPE_NORMAL = 0
    }
}
