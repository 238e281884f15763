/*
 * Binds values as images. A non-ImageSource value fails the cast in setValue with
 * ClassCastException, and a null value becomes the same fixed IdKey image before it reaches the
 * BoundTextView base.
 */
package app.driver.ui;

import android.app.Activity;

import app.map.view.BoundTextView;
import app.init.IdKey;
import app.text.source.ImageSource;

public final class ImageValueBindingSecondary extends BoundTextView {

    public ImageValueBindingSecondary(final Activity activity, final int n) {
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
