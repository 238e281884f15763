package com.lanviren.taxi.driver.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import com.google.android.material.color.MaterialColors

/**
 * Countdown bar: given a total time and the time left (ms), it fills remaining/total of its width
 * and shrinks to empty over the time left. The countdown is a view Animation, so clearAnimation()
 * stops it where it is.
 */
class TimeLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, Color.BLUE)
    }
    private var fraction = 0f

    fun animate(total: Long, remaining: Long) {
        val from = if (total > 0) (remaining.toFloat() / total).coerceIn(0f, 1f) else 0f
        fraction = from
        val countdown = object : Animation() {
            override fun applyTransformation(time: Float, t: Transformation?) {
                fraction = from * (1f - time)
                invalidate()
            }
        }
        countdown.duration = maxOf(0L, remaining)
        countdown.interpolator = LinearInterpolator()
        startAnimation(countdown)
        invalidate()
    }

    fun update(total: Long, remaining: Long) = animate(total, remaining)

    fun setRange(total: Long, remaining: Long) = animate(total, remaining)

    override fun onDraw(canvas: Canvas) {
        val w = width * fraction
        if (layoutDirection == LAYOUT_DIRECTION_RTL) canvas.drawRect(width - w, 0f, width.toFloat(), height.toFloat(), paint)
        else canvas.drawRect(0f, 0f, w, height.toFloat(), paint)
    }
}
