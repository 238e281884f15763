/*
 * Creates the view wrappers for the sync time screen on demand. Each invoke returns a new wrapper
 * tied to the activity, with kind choosing both the wrapper type and the view id. Calling twice
 * with the same kind gives two separate wrappers over the same view.
 */
package app.driver.ui;

import app.map.view.AddressField;
import app.map.view.BooleanField;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import kotlin.jvm.functions.Function0;

public final class SyncTimeViewFactory implements Function0 {

    // Selects which view wrapper this instance creates.
    public final int kind;
    public final DriverSyncTimeActivity activity;

    public SyncTimeViewFactory(DriverSyncTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives an AddressField, kinds 1 to 4 give text fields each with its own id, and
        // kind 5 gives a boolean field. Every other kind, negative ones included, gives a second
        // boolean field.
        switch (this.kind) {
            case 0: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new AddressField(this.activity, 2131297556);
            }
            case 1: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new TextViewField(this.activity, 2131297555);
            }
            case 2: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new TextViewField(this.activity, 2131297552);
            }
            case 3: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new TextViewField(this.activity, 2131297553);
            }
            case 4: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new TextViewField(this.activity, 2131297554);
            }
            case 5: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new BooleanField(this.activity, 2131297550);
            }
            default: {
                final int zeroValue = DriverSyncTimeActivity.zeroValue;
                return new BooleanField(this.activity, 2131297551);
            }
        }
    }
}
