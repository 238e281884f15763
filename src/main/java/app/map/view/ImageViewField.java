package app.map.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/** An image of a list row (a document's photo): a BoundTextView that shows the image it is set. */
public final class ImageViewField extends BoundTextView {
    public ImageViewField(ImageView view) {
        super(view);
    }

    public ImageViewField(Activity activity, int id) {
        super(activity, id);
    }

    public ImageViewField(View parent, int id) {
        super(parent, id);
    }
}
