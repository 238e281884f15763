/*
 * Drives an InfinityProgress from a ValueAnimator's ticks: mode 0 slides the view's shader
 * sideways and redraws, while other modes apply the pending visibility when the animation starts
 * and ramp the paint alpha with the fraction.
 */
package app.design.textfield

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.Shader
import com.lanviren.taxi.design.customviews.InfinityProgress

/**
 * Update listener for [InfinityProgress]: mode 0 moves the shader,
 * any other mode fades the progress in.
 */
class InfinityProgressAnimator(val progress: InfinityProgress, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val animatedValue = animator.animatedValue as Float
                // At animatedValue 0 the translation is -0.25×width, and the 4× x-scale that
                // follows turns it into -width.
                progress.shaderMatrix.setTranslate((animatedValue - 0.25f) * progress.width, 0.0f)
                val matrix: Matrix = progress.shaderMatrix
                matrix.postScale(4.0f, 1.0f)
                val shader: Shader? = progress.shader
                shader?.setLocalMatrix(matrix)
                progress.invalidate()
            }
            else -> {
                val animatedFraction = animator.animatedFraction
                if (animatedFraction == 0.0f) {
                    progress.visibility = progress.pendingVisibility
                }
                // A fraction of 0.5 gives an alpha of 127.
                progress.paint.alpha = (animatedFraction * 255.0f).toInt()
            }
        }
    }
}
