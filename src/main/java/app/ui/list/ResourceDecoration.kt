package app.ui.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R

/**
 * Spaces the rows of a linear list by dimension resources: [spacingRes] between rows, [edgeRes] before
 * the first and after the last, along the layout manager's orientation (reversed layouts flip the ends).
 */
class ResourceDecoration(
    resources: Resources,
    @DimenRes spacingRes: Int = R.dimen.spacing_s,
    @DimenRes edgeRes: Int = spacingRes,
) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(spacingRes)
    private val edge = resources.getDimensionPixelSize(edgeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) edge else spacing
        val end = if (position == state.itemCount - 1) edge else 0
        val manager = parent.layoutManager as? LinearLayoutManager
        val reverse = manager?.reverseLayout == true
        val first = if (reverse) end else start
        val last = if (reverse) start else end
        if (manager?.orientation == RecyclerView.HORIZONTAL) outRect.set(first, 0, last, 0) else outRect.set(0, first, 0, last)
    }
}
