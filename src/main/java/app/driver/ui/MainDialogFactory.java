/*
 * Creates a new view wrapper for the main driver screen on each invoke: kind 0 gives a text view
 * field and every other kind a boolean field, each bound to its own fixed id.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import app.map.view.TextViewField;
import app.map.view.BooleanField;

import kotlin.jvm.functions.Function0;

public final class MainDialogFactory implements Function0 {

    public final int kind;
    public final DriverMainActivity activity;

    public MainDialogFactory(DriverMainActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DriverMainActivity activity = this.activity;
        // Any non-zero kind, negatives included, gets the boolean field.
        if (kind != 0) {
            return new BooleanField(activity, 2131296684);
        } else {
            return new TextViewField(activity, 2131296543);
        }
    }
}
