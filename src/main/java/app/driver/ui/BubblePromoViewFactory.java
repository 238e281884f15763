/*
 * Builds view wrappers for the bubble promo screen on demand. Each invoke creates a new wrapper
 * bound to the activity, and the kind field alone decides the wrapper type and the view id it is
 * given.
 */
package app.driver.ui;

import app.map.view.BooleanField;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;

import kotlin.jvm.functions.Function0;

public final class BubblePromoViewFactory implements Function0 {

    // Selects which view wrapper this instance creates.
    public final int kind;
    public final DriverBubblePromoActivity activity;

    public BubblePromoViewFactory(DriverBubblePromoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 give text fields and kind 2 gives a boolean field. Every other value,
        // negative ones included, falls to the default and gives a BoundTextView.
        switch (this.kind) {
            case 0: {
                final int zeroValue = DriverBubblePromoActivity.zeroValue;
                return new TextViewField(this.activity, 2131296440);
            }
            case 1: {
                final int zeroValue = DriverBubblePromoActivity.zeroValue;
                return new TextViewField(this.activity, 2131296437);
            }
            case 2: {
                final int zeroValue = DriverBubblePromoActivity.zeroValue;
                return new BooleanField(this.activity, 2131296441);
            }
            default: {
                final int zeroValue = DriverBubblePromoActivity.zeroValue;
                return new BoundTextView(this.activity, 2131296436);
            }
        }
    }
}
