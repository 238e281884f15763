/*
 * Creates the view wrappers for the time input screen. Each invoke builds a new wrapper on the
 * activity, and kind picks its type and id.
 */
package app.driver.ui;

import app.map.view.BooleanField;
import app.map.view.PickerField;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import kotlin.jvm.functions.Function0;

public final class TimeInputViewFactory implements Function0 {

    // Selects which view wrapper this instance creates.
    public final int kind;
    public final DriverTimeInputActivity activity;

    public TimeInputViewFactory(DriverTimeInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a text field and kind 1 a boolean field. Any other value, negative
        // included, falls to the default and gives a PickerField.
        switch (this.kind) {
            case 0: {
                final int zeroValue = DriverTimeInputActivity.zeroValue;
                return new TextViewField(this.activity, 2131297613);
            }
            case 1: {
                final int zeroValue = DriverTimeInputActivity.zeroValue;
                return new BooleanField(this.activity, 2131297611);
            }
            default: {
                final int zeroValue = DriverTimeInputActivity.zeroValue;
                return new PickerField(this.activity, 2131297612);
            }
        }
    }
}
