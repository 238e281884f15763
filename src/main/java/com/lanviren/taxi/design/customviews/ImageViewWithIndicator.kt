/*
 * onDraw paints the dot over the finished image on every draw while the flag is on.
 * setIndicatorEnabled is the only way to change the flag, and it redraws only when the value
 * changes.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image with a small dot at its top end corner, drawn while the indicator is enabled. */
class ImageViewWithIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var indicatorEnabled = false

    /**
     * Invalidates only on a real change, so repeating the same value costs no redraw.
     */
    fun setIndicatorEnabled(enabled: Boolean) {
        if (indicatorEnabled != enabled) {
            indicatorEnabled = enabled
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorEnabled) {
            // The radius is 4 dp in pixels. At density 2 that is 8 px, so the centre sits 8 px in
            // from the padded top and end edges and the whole dot stays inside the padding.
            val r = 4 * resources.displayMetrics.density
            // In right-to-left layouts the end edge is on the left.
            val x = if (layoutDirection == LAYOUT_DIRECTION_RTL) paddingLeft + r else width - paddingRight - r
            canvas.drawCircle(x, paddingTop + r, r, dot)
        }
    }
}
