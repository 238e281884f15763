package icons;

import android.widget.ImageView;
import app.resources.ResourceHolder;

/** Shows the app's icons in views. */
public final class TextJoiner {
    private TextJoiner() {}

    /** Shows the drawable named name (as ResourceHolder finds it) in the view; 0 clears it. */
    public static void bindIcon(ResourceHolder icons, String name, ImageView view) {
        view.setImageResource(icons.icon(name).value);
    }
}
