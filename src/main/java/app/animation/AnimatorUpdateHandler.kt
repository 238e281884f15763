/*
 * Applies each animation frame to one of several unrelated targets. The integer mode fixed at
 * construction picks how target is cast and which property receives the animator's value. The
 * secondary constructor ignores its view and always uses mode 6. If the target or the animated
 * value has the wrong type for its mode, the first update throws ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.ViewHost
import com.google.android.gms.common.api.internal.t_2
import fade.FadeAnimation
import layers.LayerState
import progress.ProgressRenderer
import pulse.PulseDrawable
import shapes.ShapeMorph

class AnimatorUpdateHandler(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    constructor(target: t_2, view: View) : this(target, 6)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                (target as SwipeUnderlayDecoration).swipeOffset = valueAnimator.animatedValue as Float
            }
            1 -> {
                (target as FadeAnimation).view.setAlpha(valueAnimator.animatedValue as Float)
            }
            2 -> {
                val target = (target as ShapeMorph)
                target.progress = valueAnimator.animatedValue as Float
                target.drawable.setShape(target.shape)
            }
            3 -> {
                val target = target as ProgressRenderer
                // Uses animatedFraction rather than animatedValue; the layer computes its value
                // from that fraction, and the renderer then draws the result.
                val fraction = valueAnimator.animatedFraction
                val layerState = target.layer as LayerState
                layerState.run {
                    value = interpolate(fraction)
                    applyFraction(fraction)
                }
                target.render(layerState.value)
            }
            4 -> {
                (target as TextView).setTextColor(valueAnimator.animatedValue as Int)
            }
            5 -> {
                val value = valueAnimator.animatedValue as Float
                val target = (target as ViewGroup)
                target.setPadding(
                    target.paddingLeft,
                    value.toInt(),
                    target.paddingRight,
                    target.paddingBottom
                )
            }
            6 -> {
                (((target as t_2).b as ViewHost).view.parent as View).invalidate()
            }
            else -> {
                val value = valueAnimator.animatedValue as Float
                val target = target as PulseDrawable
                // Maps 0..1 to paint alpha 0..255, so 0.5 gives 127, and keeps the raw fraction
                // alongside.
                target.paint.alpha = (255.0f * value).toInt()
                target.alphaFraction = value
            }
        }
    }
}
