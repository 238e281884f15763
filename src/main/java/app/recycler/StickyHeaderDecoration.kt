/*
 * Draws a copy of the current section's header row over the top of a RecyclerView. On each draw
 * pass it finds the section that holds the first visible child. It rebuilds and measures a
 * detached header view only when that section, the screen orientation or needsRebind has changed.
 * It then draws the view at the top, or pushed upward when the next header scrolls into it. An
 * adapter data observer is registered at construction, and needsRebind is cleared after every
 * rebuild.
 */
package app.recycler

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.functions.SwitchFunction0
import app.screens.SectionedListPresenter

class StickyHeaderDecoration(val adapter: HeaderAdapter) : RecyclerView.ItemDecoration() {
    /**
     * No section starts at Int.MIN_VALUE, so the first draw always builds the header.
     */
    var headerPosition = Int.MIN_VALUE
    var lastOrientation = 0
    var headerView: View? = null
    var needsRebind = false

    init {
        adapter.registerAdapterDataObserver(LayoutRefresher(SwitchFunction0(this, 5)))
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // With no items there is nothing to build, and headerView, which is dereferenced with !!
        // below, may still be null.
        if (adapter.itemCount == 0) {
            return
        }

        val topChild = recyclerView.getChildAt(0) ?: return
        val topChildPosition = RecyclerView.L(topChild)
            .takeIf { it != RecyclerView.NO_POSITION }
            ?: return

        // start of the section holding the top child, or of the last section
        val sectionCount = ((adapter.owner.presenter as SectionedListPresenter).sections.items as ArrayList<*>).size
        var sectionStart = 0
        var section = 0
        while (true) {
            // Each section spans its length plus one header row. With lengths 3 and 2, the first
            // end is 4, which is not greater than a top position of 5, so sectionStart becomes 4.
            // The next end is 7, which is greater than 5, so the loop stops with 4.
            val sectionEnd = adapter.owner.sectionLength(section) + 1 + sectionStart
            section++
            if (sectionEnd > topChildPosition || section >= sectionCount) {
                break
            }
            sectionStart = sectionEnd
        }

        val configOrientation = recyclerView.resources.configuration.orientation
        val positionChanged = if (headerPosition != sectionStart) {
            headerPosition = sectionStart
            true
        } else {
            false
        }
        val orientationChanged = if (lastOrientation != configOrientation) {
            lastOrientation = configOrientation
            true
        } else {
            false
        }

        if (orientationChanged || positionChanged || needsRebind) {
            headerView = adapter.run {
                // The header is created and bound like an ordinary row at the section start, but
                // it is never attached to the RecyclerView, so it is measured and laid out by hand
                // below.
                val holder = createViewHolder(recyclerView, getItemViewType(sectionStart))
                val view = holder.itemView

                // A view with no parent cannot inherit a layout direction, so it is copied from
                // the RecyclerView.
                if (recyclerView.isLayoutDirectionResolved && !view.canResolveLayoutDirection()) {
                    view.layoutDirection = recyclerView.layoutDirection
                }

                onBindViewHolder(holder, sectionStart)

                this@StickyHeaderDecoration.needsRebind = false
                view
            }

            val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.height, View.MeasureSpec.UNSPECIFIED)
            // The width is bounded by the RecyclerView's width minus horizontal padding, following
            // the header's own layout params. The height is left unbounded, so the header takes
            // its natural height.
            headerView!!.measure(
                ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    recyclerView.paddingLeft + recyclerView.paddingRight,
                    headerView!!.layoutParams.width
                ),
                ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    recyclerView.paddingTop + recyclerView.paddingBottom,
                    headerView!!.layoutParams.height
                )
            )
            // Placing the view at 0,0 makes its bottom equal to its measured height, which becomes
            // the line probed below.
            headerView!!.layout(0, 0, headerView!!.measuredWidth, headerView!!.measuredHeight)
        }

        val headerBottom = headerView!!.bottom
        // When the child at the header's bottom edge is itself a header, the copy is shifted up by
        // the gap between that child's top and the copy's height. For example, a height of 48 with
        // the next header's top at 30 draws the copy at -18, so it looks pushed off.
        recyclerView.findViewUnder(0f, headerBottom.toFloat())
            ?.takeIf { adapter.isHeader(RecyclerView.L(it)) }
            ?.let {
                canvas.save()
                canvas.translate(0f, (it.top - headerView!!.height).toFloat())
                headerView!!.draw(canvas)
                canvas.restore()
            } ?: run {
            canvas.save()
            canvas.translate(0f, 0f)
            headerView!!.draw(canvas)
            canvas.restore()
        }
    }

    private fun RecyclerView.findViewUnder(x: Float, y: Float): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val shiftDown = if (i != headerPosition && adapter.isHeader(RecyclerView.L(child))) {
                headerView!!.bottom - child.height // shift underlying header out of display
            } else {
                0
            }
            // The shift applies only to children whose top lies below the RecyclerView's top edge.
            val childBottom = if (child.top > 0) child.bottom + shiftDown else child.bottom
            // The first child, in child order, whose span from top to adjusted bottom contains y
            // is returned.
            if (childBottom > y && child.top <= y) {
                return child
            }
        }
        return null
    }
}
