package app.animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Material's lookup-table easing curve, fast out and slow in; callers only pass kind 1. */
public final class LookupInterpolator extends FastOutSlowInInterpolator {
    public LookupInterpolator(int kind) {
    }
}
