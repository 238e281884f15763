/*
 * Creates the view wrappers for the vehicle info screen on demand. Each invoke returns a new
 * wrapper built on the activity, and the kind field decides the wrapper type and which view id it
 * wraps. Repeated calls with one kind yield separate wrappers over the same view.
 */
package app.driver.ui;

import app.map.view.BackgroundRow;
import app.map.view.BooleanField;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.jvm.functions.Function0;

public final class VehicleInfoViewFactory implements Function0 {

    // Selects which view wrapper this instance creates.
    public final int kind;
    public final DriverVehicleInfoActivity activity;

    public VehicleInfoViewFactory(DriverVehicleInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Text fields come from kinds 0 and 7, and boolean fields from kinds 3 and 6. Editable
        // TextFieldInput wrappers come from kinds 1, 2 and 8 to 10, and from the default, which
        // takes every value above 10 or below 0.
        switch (this.kind) {
            case 0: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextViewField(this.activity, 2131297724);
            }
            case 1: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextFieldInput(this.activity, 2131297719);
            }
            case 2: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextFieldInput(this.activity, 2131297723);
            }
            case 3: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new BooleanField(this.activity, 2131297716);
            }
            case 4: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                // Kind 4 is the one case without a view id: it passes the activity twice to
                // PlaceAddress, and kind 5 is the only BackgroundRow.
                return new PlaceAddress(this.activity, this.activity);
            }
            case 5: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new BackgroundRow(this.activity, 2131297717);
            }
            case 6: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new BooleanField(this.activity, 2131297715);
            }
            case 7: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextViewField(this.activity, 2131297718);
            }
            case 8: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextFieldInput(this.activity, 2131297720);
            }
            case 9: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextFieldInput(this.activity, 2131297714);
            }
            case 10: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextFieldInput(this.activity, 2131297725);
            }
            default: {
                final int zeroValue = DriverVehicleInfoActivity.zeroValue;
                return new TextFieldInput(this.activity, 2131297721);
            }
        }
    }
}
