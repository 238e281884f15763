/*
 * Creates a new view wrapper for the registration completed screen on each invoke: kinds 0 and 1
 * give text view fields, and kind 2 and every other kind give boolean fields, each with its own
 * id.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;

import app.map.view.TextViewField;
import app.map.view.BooleanField;

import kotlin.jvm.functions.Function0;

public final class RegistrationCompletedDialogFactory implements Function0 {

    public final int kind;
    public final DriverRegistrationCompletedActivity activity;

    public RegistrationCompletedDialogFactory(DriverRegistrationCompletedActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DriverRegistrationCompletedActivity activity = this.activity;
        // Kinds are tested in the order 0, 1, 2. Kind 2 and the fallback both build boolean fields
        // but with different ids, so unknown kinds get the fallback's id.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return new BooleanField(activity, 2131297345);
                } else {
                    return new BooleanField(activity, 2131297344);
                }
            } else {
                return new TextViewField(activity, 2131297346);
            }
        } else {
            return new TextViewField(activity, 2131297347);
        }
    }
}
