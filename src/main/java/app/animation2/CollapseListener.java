/*
 * Animator listener that acts only when an animation ends, fading out the owning RateBarView's
 * done button over that view's fade duration. Its cancel, repeat and start callbacks do nothing.
 */
package app.animation2;

import android.animation.Animator;

import animations.ViewAnimations;

public final class CollapseListener implements Animator.AnimatorListener {
    public final RateBarView owner;

    public CollapseListener(RateBarView rateBarView) {
        this.owner = rateBarView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        RateBarView rateBarView = this.owner;
        // The button and duration are read from the view when the animation ends. Android also
        // calls this callback after a cancel, so a cancelled animation still fades the button.
        ViewAnimations.fadeOut(rateBarView.getDoneButton(), rateBarView.getFadeDuration());
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
