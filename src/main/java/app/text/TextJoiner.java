package app.text;

import android.widget.ImageView;
import app.resources.ResourceHolder;

/**
 * Shows a named icon in an image view, as icons.TextJoiner does (the share list's social network
 * icons).
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Shows the drawable named name (as ResourceHolder finds it) in the view. */
    public static void bind(ResourceHolder resources, String name, ImageView view) {
        icons.TextJoiner.bindIcon(resources, name, view);
    }
}
