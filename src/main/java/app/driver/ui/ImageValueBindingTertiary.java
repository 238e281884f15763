/*
 * Routes every bound value through setImage as an ImageSource. A value of another type throws
 * ClassCastException at the cast, and null is replaced by a fixed IdKey before the base class
 * shows it.
 */
package app.driver.ui;

import android.app.Activity;

import app.map.view.BoundTextView;
import app.init.IdKey;
import app.text.source.ImageSource;

public final class ImageValueBindingTertiary extends BoundTextView {

    public ImageValueBindingTertiary(final Activity activity, final int n) {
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
