package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

/** Clearable edit text with a second hint drawn at its end, in the hint colour, while the field is empty. */
class DoubleHintClearableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClearableEditText(context, attrs) {
    var secondHintText: String? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val hint = secondHintText
        if (hint.isNullOrEmpty() || !text.isNullOrEmpty()) return
        val p = paint
        val color = p.color
        val align = p.textAlign
        p.color = currentHintTextColor
        p.textAlign = Paint.Align.RIGHT
        canvas.drawText(hint, (scrollX + width - compoundPaddingRight).toFloat(), baseline.toFloat(), p)
        p.color = color
        p.textAlign = align
    }
}
