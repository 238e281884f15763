package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import util.Checks

class PlaceholderSpan : ReplacementSpan() {
    /**
     * The width this span will use for drawing, valid only after [.getSize] has been called.
     */
    var width: Int = 0
    /**
     * The height this span will use for drawing, valid only after [.getSize] has been called.
     */
    private var height: Int = 0
    /**
     * Flag indicating whether PlaceholderSpan has been laid out.
     */
    private var laidOut = false
    /**
     * The font metrics of the Layout using this PlaceholderSpan.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // no-op
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Set first, because getHeight() below rejects calls made before layout.
        laidOut = true
        val textSize = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Ascent is negative above the baseline, so line height is descent minus ascent and must
        // be positive.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Checks.illegalArgument("Invalid fontMetrics: line height can not be negative.")
        }
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()
        // Copy the paint's metrics, keeping at least the placeholder height above the baseline
        if (fm != null) {
            // fm is the layout's own metrics, so these writes set the line's height.
            fm.ascent = this.fontMetrics.ascent
            fm.descent = this.fontMetrics.descent
            fm.leading = this.fontMetrics.leading
            // Ascent is negative, so a taller placeholder means a smaller value; e.g. ascent -10
            // with height 14 becomes -14.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }
            // Keep top at or above ascent and bottom at or below descent, so they still bound the
            // adjusted line.
            fm.top = this.fontMetrics.top.coerceAtMost(fm.ascent)
            fm.bottom = this.fontMetrics.bottom.coerceAtLeast(fm.descent)
        }
        if (!laidOut) {
            Checks.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    fun getHeight(): Int {
        if (!laidOut) {
            Checks.illegalState("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

}
