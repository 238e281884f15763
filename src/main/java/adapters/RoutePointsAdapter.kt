package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import addresses.AddressFormatter
import app.trips.ActiveTrip
import session.RouteListState

/**
 * The trip screen's list of the order's stops ([routeList]: the order, the address formatter and
 * whether the stops other than the next one are hidden). Each row shows the stop's address on two
 * lines. The screen calls refresh when the order changes and notifies the ranges it hides or shows.
 */
class RoutePointsAdapter : RecyclerView.Adapter<RoutePointsAdapter.Holder>() {
    @JvmField
    var routeList: RouteListState? = null

    class Holder(@JvmField val text: TextView) : RecyclerView.ViewHolder(text)

    /** The stops shown: all of them, or only the next one while the list is collapsed. */
    private fun shown(): List<Int> {
        val list = routeList ?: return emptyList()
        val order = list.order as ActiveTrip
        val count = order.pointCount()
        if (!list.collapsed) return (0 until count).toList()
        val next = order.nextPointIndex
        return if (next in 0 until count) listOf(next) else emptyList()
    }

    override fun getItemCount(): Int = shown().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val list = routeList ?: return
        val stop = (list.order as ActiveTrip).point(shown()[position])
        val lines = (list.addressFormatter as? AddressFormatter ?: AddressFormatter()).format(stop)
        holder.text.text = if (lines.subtitle.isEmpty()) lines.title else lines.title + "\n" + lines.subtitle
    }

    fun refresh() {
        notifyDataSetChanged()
    }
}
