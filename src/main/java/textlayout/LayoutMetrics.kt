package textlayout

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/**
 * Canvas shift that corrects the position of an ellipsized line drawn with opposite alignment.
 * getEllipsisStart is >= 0 (LTR line pushed left of 0); getEllipsisEnd is <= 0 (RTL line past the width).
 * Both are 0 when the line is not ellipsized or has no error.
 */
object LayoutMetrics {
    private const val ELLIPSIS = "\u2026"

    fun getEllipsisStart(layout: Layout, line: Int, paint: Paint): Float {
        val left = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || left >= 0) return 0f
        val x = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
        val length = x - left + paint.measureText(ELLIPSIS)
        val gap = layout.width - length
        return abs(left) + if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) gap / 2f else gap
    }

    fun getEllipsisEnd(layout: Layout, line: Int, paint: Paint): Float {
        val right = layout.getLineRight(line)
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || layout.width >= right) return 0f
        val x = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
        val length = right - x + paint.measureText(ELLIPSIS)
        val gap = layout.width - length
        return layout.width - right - if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) gap / 2f else gap
    }
}
