/*
 * Creates a new view wrapper for the payment change screen on each invoke, chosen by the kind
 * given at construction: kinds 0 and 1 give text view fields with different ids, kind 2 an info
 * field, and any other kind a boolean field.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;

import app.map.view.TextViewField;
import app.map.view.BooleanField;
import app.map.view.InfoField;

import kotlin.jvm.functions.Function0;

public final class PaymentChangeDialogFactory implements Function0 {

    public final int kind;
    public final DriverPaymentChangeActivity activity;

    public PaymentChangeDialogFactory(DriverPaymentChangeActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DriverPaymentChangeActivity activity = this.activity;
        // The default branch also takes unexpected kinds such as negatives, so they get the
        // boolean field.
        switch(kind) {
            case 0:
                return new TextViewField(activity, 2131297220);
            case 1:
                return new TextViewField(activity, 2131297219);
            case 2:
                return new InfoField(activity, 2131297217);
            default:
                return new BooleanField(activity, 2131297218);
        }
    }
}
