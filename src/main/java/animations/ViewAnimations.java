package animations;

import android.view.View;

/** Small view-property animations. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Fades view to transparent over duration ms; its visibility is left as it is. */
    public static void fadeOut(View view, int duration) {
        view.animate().alpha(0f).setDuration(duration).start();
    }
}
