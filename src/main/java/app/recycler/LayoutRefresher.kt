/*
 * Sends every adapter notification, whatever its range, to onChanged. A type 0 listener therefore
 * reacts the same way to each kind of change, while a type 1 instance ignores notifications and
 * acts only through refreshLayout. The constructor sets type and value together, and nothing
 * changes them later.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.functions.SwitchFunction0

/**
 * Adapter data observer that holds either a listener or the [RecyclerView] whose update it schedules.
 */
class LayoutRefresher : RecyclerView.AdapterDataObserver {
    @JvmField
    val type: Int

    @JvmField
    val value: Any

    constructor(listener: SwitchFunction0) : super() {
        type = 0
        value = listener
    }

    constructor(recyclerView: RecyclerView) : super() {
        type = 1
        value = recyclerView
    }

    /** Each change of the adapter's data calls the listener (type 0). */
    override fun onChanged() {
        if (type == 0) (value as SwitchFunction0).invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()

    fun refreshLayout() {
        // Works only on type 1 instances; on a type 0 instance this cast throws
        // ClassCastException.
        val recyclerView = value as RecyclerView
        // When all three conditions hold, the update is posted for the next animation frame
        // instead of requesting a layout at once.
        if (RecyclerView.Z0_3 && recyclerView.N && recyclerView.M) {
            recyclerView.postOnAnimation(recyclerView.w)
            return
        }
        recyclerView.U = true
        recyclerView.requestLayout()
    }
}
