package snapping

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * Snaps a horizontal list when a scroll comes to rest: the item whose start (NEAREST_START) or
 * centre (NEAREST_CENTER) lies nearest the anchor is scrolled onto it. onSnapped, when given, hears
 * the adapter position once an item sits on the anchor.
 */
class SnapScrollListener(
    private val alignment: SnapAlignment,
    private val anchor: () -> Int,
    private val onSnapped: ((Int) -> Unit)?,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val target = anchor()
        var best: View? = null
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val distance = edgeOf(child) - target
            if (abs(distance) < abs(bestDistance)) {
                best = child
                bestDistance = distance
            }
        }
        val child = best ?: return
        if (bestDistance != 0 && recyclerView.canScrollHorizontally(bestDistance.sign)) {
            recyclerView.smoothScrollBy(bestDistance, 0)
        } else {
            val position = recyclerView.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) onSnapped?.invoke(position)
        }
    }

    private fun edgeOf(child: View): Int = when (alignment) {
        SnapAlignment.NEAREST_START -> child.left
        SnapAlignment.NEAREST_CENTER -> (child.left + child.right) / 2
    }
}
