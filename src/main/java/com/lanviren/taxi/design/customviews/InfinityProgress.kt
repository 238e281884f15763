/*
 * Two animators drive the view, and each reports its frames to an InfinityProgressAnimator built
 * with this view. The slide animator runs from attach to detach. The fade animator runs once, when
 * the view turns visible. onSizeChanged rebuilds a repeating gradient exactly as wide as the view,
 * with shaderMatrix as its local matrix, and onDraw fills the whole view with it. No gradient
 * exists until the first size change.
 */
package com.lanviren.taxi.design.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.design.textfield.InfinityProgressAnimator
import com.google.android.material.color.MaterialColors

/**
 * Indeterminate bar: a gradient slides along the width without end while attached.
 * Turning it visible fades it in; the new visibility is applied on the fade's first frame.
 */
class InfinityProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val shaderMatrix = Matrix()
    var shader: Shader? = null
    /**
     * Read after the super constructor, so it starts as the visibility set at inflation.
     */
    var pendingVisibility = visibility
    private val slide = ValueAnimator.ofFloat(0f, 1f).apply {
        // One pass takes 1.5 s, repeats without end and runs at a steady speed.
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(InfinityProgressAnimator(this@InfinityProgress, 0))
    }
    private val fade = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        addUpdateListener(InfinityProgressAnimator(this@InfinityProgress, 1))
    }

    /**
     * Only a change from not visible to visible is deferred to the fade. Hiding, a repeated
     * VISIBLE, or any call while a fade runs goes straight to super.
     */
    override fun setVisibility(visibility: Int) {
        // fade is null while the super constructor runs.
        @Suppress("SENSELESS_COMPARISON")
        if (fade != null && visibility == VISIBLE && getVisibility() != VISIBLE && !fade.isRunning) {
            pendingVisibility = visibility
            fade.start()
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Falls back to blue when the theme gives no colorPrimary.
        val color = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, Color.BLUE)
        // Colours are spread evenly from transparent to the colour to transparent over 0..w. For w
        // = 300 the colour peaks at x = 150, and REPEAT tiles the pattern every 300 px.
        val gradient = LinearGradient(0f, 0f, w.toFloat(), 0f, intArrayOf(Color.TRANSPARENT, color, Color.TRANSPARENT), null, Shader.TileMode.REPEAT)
        gradient.setLocalMatrix(shaderMatrix)
        shader = gradient
        paint.shader = gradient
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        slide.start()
    }

    override fun onDetachedFromWindow() {
        // Both animators are cancelled, but attaching again restarts only the slide.
        slide.cancel()
        fade.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
