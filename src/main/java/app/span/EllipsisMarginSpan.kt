/*
 * Shifts the drawing of a layout's last line sideways when that line is ellipsized, while
 * reserving no leading margin. Android calls drawLeadingMargin for each line the span covers, and
 * only the final ellipsized line moves the canvas.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.LayoutMetrics

class EllipsisMarginSpan : LeadingMarginSpan {
    /**
     * Returning zero reserves no indent, so the text keeps the positions the layout measured.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    // Shifts an ellipsized last line by its left and right padding
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            // Lines other than the last return without touching the canvas.
            if (line != layout.lineCount - 1) {
                return
            }
            if (layout.getEllipsisCount(line) <= 0) {
                return
            }
            val left = LayoutMetrics.getEllipsisStart(layout, line, paint)
            val right = LayoutMetrics.getEllipsisEnd(layout, line, paint)
            // For example, 4.5 and 3.0 give a shift of 7.5 pixels to the right, and a sum of zero
            // skips the translate.
            val offset = left.plus(right)
            if (offset == 0.0f) {
                return
            }
            canvas!!.translate(offset, 0.0f)
        }
    }
}
