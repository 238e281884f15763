/*
 * Builds a new view wrapper for the assigned preorder screen on each invoke call, with the kind
 * fixed at construction choosing both the wrapper type and the id it is bound to on the activity.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;

import app.map.view.BackgroundRow;
import app.map.view.TextViewField;
import app.map.view.InputRow;

import kotlin.jvm.functions.Function0;

public final class AssignedPreorderDialogFactory implements Function0 {
    public final DriverAssignedPreorderActivity activity;
    public final int kind;
    public AssignedPreorderDialogFactory(DriverAssignedPreorderActivity driverAssignedPreorderActivity, int i) {
        this.kind = i;
        this.activity = driverAssignedPreorderActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 give background rows with different ids, 2 a text view field, and any
        // other value, negatives included, an input row built with a null third argument.
        switch (this.kind) {
            case 1:
                return new BackgroundRow(this.activity, 2131297175);
            case 2:
                return new TextViewField(this.activity, 2131297120);
            case 0:
                return new BackgroundRow(this.activity, 2131297174);
            default:
                return new InputRow(this.activity, 2131297142, null);
        }
    }
}
