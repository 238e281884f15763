package app.ui.anim;

import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.driver.R;

/**
 * Enter and exit animation ids for overridePendingTransition. NONE and DEFAULT_SYSTEM give
 * 0, which means no animation, so callers must skip DEFAULT_SYSTEM to keep the system one.
 */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    /** The animation of the screen being opened. */
    public static int enterAnimation(ScreenTransition transition) {
        switch (transition) {
            case RIGHT_TO_LEFT: return R.anim.screen_in_from_right;
            case LEFT_TO_RIGHT: return R.anim.screen_in_from_left;
            case FROM_BOTTOM: return R.anim.screen_in_from_bottom;
            case TO_BOTTOM: return R.anim.screen_stay;
            case FADE: return android.R.anim.fade_in;
            default: return 0;
        }
    }

    /** The animation of the screen being left. */
    public static int exitAnimation(ScreenTransition transition) {
        switch (transition) {
            case RIGHT_TO_LEFT: return R.anim.screen_out_to_left;
            case LEFT_TO_RIGHT: return R.anim.screen_out_to_right;
            case FROM_BOTTOM: return R.anim.screen_stay;
            case TO_BOTTOM: return R.anim.screen_out_to_bottom;
            case FADE: return android.R.anim.fade_out;
            default: return 0;
        }
    }
}
