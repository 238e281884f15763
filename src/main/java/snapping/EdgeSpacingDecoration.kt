package snapping

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R

/**
 * Spacing for a horizontal snapping list. Variant 1 (items snap to the start) puts the spacing
 * before every item; variant 0 (items snap to the centre) splits it on both sides of every item and
 * lets the first and last items move far enough in to be centred.
 */
class EdgeSpacingDecoration(resources: Resources, private val variant: Int) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(R.dimen.spacing_s)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (variant == 1) {
            outRect.left = spacing
            if (position == state.itemCount - 1) outRect.right = spacing
            return
        }
        outRect.left = spacing / 2
        outRect.right = spacing / 2
        // The item's width is known only once it has been measured; until then the half spacing
        // stands.
        val edge = (parent.width - view.measuredWidth) / 2
        if (view.measuredWidth > 0 && edge > 0) {
            if (position == 0) outRect.left = edge
            if (position == state.itemCount - 1) outRect.right = edge
        }
    }
}
