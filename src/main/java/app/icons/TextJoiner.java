package app.icons;

import app.map.view.BoundTextView;
import app.resources.ResourceHolder;

/** Shows the app's named icons in image views (the status rows' icons). */
public final class TextJoiner {
    private TextJoiner() {}

    /** Shows the drawable named name (as ResourceHolder finds it) in the view; an unknown name clears it. */
    public static void applyIcon(ResourceHolder icons, String name, BoundTextView view) {
        view.setImage(icons.icon(name));
    }
}
