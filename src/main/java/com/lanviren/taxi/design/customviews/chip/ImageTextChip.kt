package com.lanviren.taxi.design.customviews.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A chip that shows an image and, after it, a text in one row. */
class ImageTextChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val imageView = ImageView(context)
    val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(imageView)
        addView(textView)
        (textView.layoutParams as LayoutParams).marginStart = (4 * resources.displayMetrics.density).toInt()
    }
}
