package app.overlay;

import android.content.Context;

/**
 * The overlay helper that screens get from the service graph: the context they check the overlay
 * permission and read the bubble preference with.
 */
public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
