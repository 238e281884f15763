/*
 * Creates the view wrappers for the Stripe info screen on demand. Each invoke returns a new
 * wrapper bound to the activity, and kind alone picks the wrapper type and the view id.
 */
package app.driver.ui;

import app.map.view.BooleanField;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;

import kotlin.jvm.functions.Function0;

public final class StripeInfoViewFactory implements Function0 {

    // Selects which view wrapper this instance creates.
    public final int kind;
    public final DriverStripeInfoActivity activity;

    public StripeInfoViewFactory(DriverStripeInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 give text fields, each with its own id, and kind 3 gives a boolean field.
        // Kind 4 and any other value, negative included, give a second boolean field with a
        // different id.
        switch (this.kind) {
            case 0: {
                final int zeroValue = DriverStripeInfoActivity.zeroValue;
                return new TextViewField(this.activity, 2131296779);
            }
            case 1: {
                final int zeroValue = DriverStripeInfoActivity.zeroValue;
                return new TextViewField(this.activity, 2131296778);
            }
            case 2: {
                final int zeroValue = DriverStripeInfoActivity.zeroValue;
                return new TextViewField(this.activity, 2131296781);
            }
            case 3: {
                final int zeroValue = DriverStripeInfoActivity.zeroValue;
                return new BooleanField(this.activity, 2131296777);
            }
            default: {
                final int zeroValue = DriverStripeInfoActivity.zeroValue;
                return new BooleanField(this.activity, 2131296780);
            }
        }
    }
}
