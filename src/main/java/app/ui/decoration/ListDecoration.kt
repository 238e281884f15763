package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider line between the rows of a vertical list: [divider] or else the theme's list divider, drawn
 * above each row but the first ([DecorationSide.TOP]) or below each row but the last (no side), inset
 * [insetDp] from the start. A theme without listDivider and no [divider] draws nothing.
 */
class ListDecoration(
    context: Context,
    divider: Drawable? = null,
    private val side: DecorationSide? = null,
    insetDp: Int = 0,
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = divider ?: context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }
    private val inset = (insetDp * context.resources.displayMetrics.density).toInt()

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && if (side == DecorationSide.TOP) position > 0 else position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider?.intrinsicHeight ?: 0
        if (height <= 0 || !hasDivider(parent, view)) return outRect.setEmpty()
        if (side == DecorationSide.TOP) outRect.set(0, height, 0, 0) else outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val height = d.intrinsicHeight
        if (height <= 0) return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) 0 else inset
        val right = parent.width - parent.paddingRight - if (rtl) inset else 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = if (side == DecorationSide.TOP) child.top - height else child.bottom
            d.setBounds(left, top + child.translationY.toInt(), right, top + height + child.translationY.toInt())
            d.draw(c)
        }
    }
}
