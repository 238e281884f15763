package com.lanviren.taxi.design.customviews.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A chip that shows a main text and, after it, a secondary text in one row. */
class DoubleTextChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val mainTextView = TextView(context)
    val secondaryTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(mainTextView)
        addView(secondaryTextView)
        (secondaryTextView.layoutParams as LayoutParams).marginStart = (4 * resources.displayMetrics.density).toInt()
        secondaryTextView.alpha = 0.6f
    }
}
