package app.anim;

import android.view.animation.Animation;

/** Animation listener that runs onStart when the animation starts and onEnd (set after construction) when it ends; either may be null. */
public final class AnimationListener implements Animation.AnimationListener {
    public final Runnable onStart;
    public Runnable onEnd;

    public AnimationListener(Runnable onStart) {
        this.onStart = onStart;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (onStart != null) onStart.run();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (onEnd != null) onEnd.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
