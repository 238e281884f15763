package widget;

import android.view.View;
import android.widget.ImageView;
import app.form.field.ScreenArgs;

/**
 * Shows the image of an editor row by its ScreenArgs: type 3 shows the image (loaded from its
 * source), 1 the empty state (no image, the view shown), 2 hides it.
 */
public final class RideEventHandler {
    public final ImageView view;

    public RideEventHandler(ImageView view) {
        this.view = view;
    }

    public void setValue(ScreenArgs args) {
        switch (args.type) {
            case 2:
                view.setVisibility(View.GONE);
                return;
            case 3:
                view.setVisibility(View.VISIBLE);
                view.setImageDrawable(null);
                if (args.image instanceof app.images.UriImage) {
                    app.images.UriImage image = (app.images.UriImage) args.image;
                    image.load(view.getContext(), bitmap -> {
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
                return;
            default:
                view.setVisibility(View.VISIBLE);
                view.setImageDrawable(null);
        }
    }
}
