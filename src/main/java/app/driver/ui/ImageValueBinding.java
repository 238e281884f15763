/*
 * Treats any bound value as an image. setValue casts it to ImageSource, so a value of another type
 * throws ClassCastException, while null passes the cast and is swapped for a fixed IdKey.
 */
package app.driver.ui;

import android.app.Activity;

import app.map.view.BoundTextView;
import app.init.IdKey;
import app.text.source.ImageSource;

public final class ImageValueBinding extends BoundTextView {

    public ImageValueBinding(final Activity activity, final int n) {
        super(activity, n);
    }

    // Falls back to a placeholder drawable when no image is given.
    @Override
    public final void setImage(final ImageSource image) {
        super.setImage(image == null ? new IdKey(2131165668) : image);
    }

    @Override
    public final void setValue(final Object value) {
        setImage((ImageSource)value);
    }
}
