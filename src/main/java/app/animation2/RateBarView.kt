/*
 * Builds the controller for a rating bar from views that already exist in the activity, and gives
 * one of those views a two-colour gradient background taken from the current theme. The only
 * behaviour is a one-time collapse when the bar is hidden. The collapse runs four animations
 * together, all timed by fadeDuration: the gradient view's height, the divider, a colour fade on
 * the toolbar's right button, and a float animation on the rate container. The collapsed flag
 * stops the collapse from running again.
 */
package app.animation2

import app.viewanimation.AnimationHelper
import app.viewanimation.HeightAnimation
import app.animation.AnimationEndAction
import app.animation.AnimatorUpdateHandler
import app.slider.GradientShaderFactory
import app.ui.view.EnableView
import ui.colors.ThemeConfig
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class RateBarView(activity: Activity) : EnableView {
    /**
     * Becomes true once the collapse has started and is never reset here, so setVisible does
     * nothing after the first hide.
     */
    var collapsed: Boolean = false
    val divider: View = activity.findViewById<View>(2131297291)
    val doneButton: Button = activity.findViewById<Button>(2131297293) as Button
    val duration: Int = activity.resources.getInteger(2131361885)
    val fadeDuration: Int = activity.resources.getInteger(2131361884)

    /**
     * The background is a PaintDrawable with a rectangle shape, and its shader is built by
     * GradientShaderFactory from the two colours theme.primary().h(1) and theme.primary().h(2).
     */
    val gradientView: View = activity.findViewById<View>(2131297296).also {
        val theme = ThemeConfig.helper.getInstance(activity)
        val drawable = PaintDrawable()
        drawable.setShape(RectShape())
        drawable.setShaderFactory(
            GradientShaderFactory(
                intArrayOf(
                    theme.primary()
                        .h(1),
                    theme.primary().h(2)
                )
            )
        )
        it.background = drawable
    }

    val rateContainer: LinearLayout = activity.findViewById<LinearLayout>(2131297298) as LinearLayout

    val toolbarRightButton: TextView = activity.findViewById<TextView>(2131297300) as TextView

    override fun setEnabled(z: Boolean) {}

    /**
     * Only a hide request (false) on a bar that has not yet collapsed does anything, and showing
     * the bar is a no-op.
     */
    override fun setVisible(z: Boolean) {
        if (z || this.collapsed) {
            return
        }
        run {
            val view3 = this.gradientView
            // Cancelling any running view animation first keeps an earlier animation from
            // competing with the new height animation.
            view3.animation?.cancel()
            val heightAnimation = HeightAnimation(view3, view3.layoutParams.height, view3.height, 1)
            heightAnimation.setDuration(this.fadeDuration.toLong())
            view3.startAnimation(heightAnimation)
            AnimationHelper.animateDivider(this.divider, this.fadeDuration)
            val button = this.toolbarRightButton
            val applicationContext = button.getContext()
            // ArgbEvaluator blends each colour channel separately, from primaryContentColor to
            // secondary().h(2). AnimatorUpdateHandler(button, 4) applies each step to the button,
            // and AnimationEndAction runs when the fade finishes.
            ValueAnimator.ofObject(ArgbEvaluator(), ThemeConfig.helper.getInstance(applicationContext!!).primaryContentColor(), ThemeConfig.helper.getInstance(applicationContext).secondary().h(2)).apply {
                setDuration(this@RateBarView.fadeDuration.toLong())
                addUpdateListener(
                        AnimatorUpdateHandler(button, 4))
                addListener(
                        AnimationEndAction(1, button, applicationContext))
            }.start()
            val view = this.rateContainer
            val resources = button.getResources()
            val dimension = resources.getDimension(2131100542)
            // The animation runs from the first dimension to the sum of both dimensions. For
            // example, with 16px and 48px it goes from 16 to 64.
            ValueAnimator.ofFloat(dimension, resources.getDimension(2131100551) + dimension).apply {
                setDuration(this@RateBarView.fadeDuration.toLong())
                addUpdateListener(
                        AnimatorUpdateHandler(view, 5))
                // The done button is set to View.GONE while the animator is being set up, before
                // any animation frame runs, not when the animation ends.
                this@RateBarView.doneButton.setVisibility(8)
                addListener(
                        CollapseListener(this@RateBarView))
            }.start()
            // The flag is set after every animation has been started, so a second hide that
            // arrives during the animation returns early.
            this.collapsed = true
        }
    }
}
