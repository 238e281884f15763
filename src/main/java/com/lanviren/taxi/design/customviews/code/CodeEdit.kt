package com.lanviren.taxi.design.customviews.code

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui4.DesignFieldWatcher as FieldTextWatcher

/**
 * Digit code input drawn as a row of cells, one digit in each, each cell underlined; the cursor
 * stays after the last digit. The cell count is the length filter's maximum (4 without one).
 * Every edit redraws the cells and passes the digits to [onCodeChanged].
 */
class CodeEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    var onCodeChanged: ((String) -> Unit)? = null
    private val line = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
        addTextChangedListener(FieldTextWatcher(this, 6))
    }

    private val cells: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 4

    fun setOnCodeChangeListener(listener: ((String) -> Unit)?) {
        onCodeChanged = listener
    }

    fun reset() {
        text?.clear()
    }

    fun updateCells() = invalidate()

    fun updateCursor() = setSelection(text?.length ?: 0)

    override fun onDraw(canvas: Canvas) {
        val digits = getDigits(this)
        val cellWidth = (width - paddingLeft - paddingRight) / cells.toFloat()
        val gap = cellWidth / 8
        val baseline = height - paddingBottom - gap
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        line.color = currentHintTextColor
        line.strokeWidth = resources.displayMetrics.density * 2
        for (i in 0 until cells) {
            val left = paddingLeft + i * cellWidth
            if (i < digits.size) canvas.drawText(digits[i].toString(), left + cellWidth / 2, baseline - gap, textPaint)
            canvas.drawLine(left + gap, baseline, left + cellWidth - gap, baseline, line)
        }
    }

    companion object {
        /** The digit in each filled cell, in order; other characters are skipped. */
        @JvmStatic
        fun getDigits(edit: CodeEdit): List<Char> = (edit.text ?: "").filter { it.isDigit() }.take(edit.cells).toList()

        @JvmStatic
        fun toCode(digits: List<Char>): String = digits.joinToString("")
    }
}
