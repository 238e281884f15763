package app.viewanimation;

import android.view.View;

/** Animations that go with a collapsing header. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** Shows the divider that replaces the collapsed header, fading it in from transparent over duration ms. */
    public static void animateDivider(View divider, int duration) {
        divider.setAlpha(0f);
        divider.setVisibility(View.VISIBLE);
        divider.animate().alpha(1f).setDuration(duration).start();
    }
}
