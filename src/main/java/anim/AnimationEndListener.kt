package anim

import android.view.animation.Animation

/** Animation listener that runs [onEnd] when the animation ends; start and repeat are ignored. */
class AnimationEndListener(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) = onEnd()
}
