/*
 * Creates a new view wrapper for the unpaid report screen on each invoke, chosen by the kind given
 * at construction: kinds 0 and 1 give text view fields, 2 a text input field, and any other kind a
 * boolean field.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;

import app.map.view.TextViewField;
import app.map.view.TextFieldInput;
import app.map.view.BooleanField;

import kotlin.jvm.functions.Function0;

public final class ReportUnpaidDialogFactory implements Function0 {

    public final int kind;
    public final DriverReportUnpaidActivity activity;

    public ReportUnpaidDialogFactory(DriverReportUnpaidActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DriverReportUnpaidActivity activity = this.activity;
        // Negative or unknown kinds are not rejected; they fall through to the boolean field with
        // its own id.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return new BooleanField(activity, 2131297351);
                } else {
                    return new TextFieldInput(activity, 2131297349);
                }
            } else {
                return new TextViewField(activity, 2131297350);
            }
        } else {
            return new TextViewField(activity, 2131297352);
        }
    }
}
