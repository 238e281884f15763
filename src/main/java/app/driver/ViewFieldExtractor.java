/*
 * Provides value projections for Rx and UI wiring as one java.util.function.Function whose
 * constructor variant picks the projection. The projections cover session and vehicle fields,
 * string clean-ups, money and payment-method lookups, Maybe wrappers, and lazily created widgets
 * of the vehicle-info and working-radius screens. Each case casts its input to the type it
 * expects, so a mismatched input throws ClassCastException.
 */
package app.driver;

import app.util.CollectionUtils;
import app.api.ApiEntry;
import app.result.ResultUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Lazy;
import app.info.ListItem;
import app.messages.ApiMoney;
import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.messages.VehicleState;
import app.model.Entry;
import app.radius.WorkingRadiusView;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.core.Maybe;
import app.topup.TopUpRequest;
import app.values.OptionValue;
import app.vehicle.VehicleInfoView;
import app.ui.view.ItemsView;
import app.map.view.BackgroundRow;
import app.map.view.BooleanField;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;
import util.PaymentMethods;
import signals.Signal;

import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;

import java.util.function.Function;

public final class ViewFieldExtractor implements Function {
    public final int variant;

    public ViewFieldExtractor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((DriverSessionViewModel) obj).vehicleState;
            case 1:
                return ((DriverSessionViewModel) obj).activeTransaction;
            case 2:
                return ((VehicleState) obj).profileInfo;
            case 3:
                // The input is ignored here; every call yields the Signal.
                return Signal.INSTANCE;
            case 4:
                return ((Entry) obj).value;
            case 5:
                // Cases 5 and 10 change only the static type, and an input of the wrong type fails
                // here.
                return (String) obj;
            case 6:
                // What a list row or button shows as it is (an icon's IdKey, a text, an image).
                return obj;
            case 7:
                // Every run of non-digits is removed, so "12 34-56" becomes "123456"; a string
                // with no digits becomes empty.
                return ((String) obj).replaceAll("\\D+", "");
            case 8:
                String str = (String) obj;
                // Strings over 15 characters keep their first 15, so a 20-character string loses
                // its last 5; strings of 15 or fewer pass through unchanged.
                return str.length() > 15 ? str.substring(0, 15) : str;
            case 9:
                return CollectionUtils.emptyToNull((String) obj);
            case 10:
                return (OptionValue) obj;
            case 11:
                return ResultUtils.unwrap((ApiMoney) obj);
            case 12:
                return ((ApiEntry) obj).payload;
            case 13:
                return (PaymentMethod) PaymentMethods.PAYMENT_METHODS.get((PaymentMethodType) obj);
            case 14:
                // Maybe.just rejects a null request with NullPointerException. Case 15 instead
                // gives an empty Maybe that completes without a value, passed through RxJava's
                // assembly hooks.
                return Maybe.just((TopUpRequest) obj);
            case 15:
                return RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
            case 16:
                // Cases 16 to 27 read widgets of the vehicle-info activity, so the input must be
                // that activity. Lazy.getValue creates each widget on first access and returns the
                // same instance afterwards.
                return (TextViewField) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).headerTextLazy).getValue();
            case 17:
                return (TextFieldInput) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).fifthInputLazy).getValue();
            case 18:
                return (TextFieldInput) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).sixthInputLazy).getValue();
            case 19:
                return (ItemsView) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).itemsLazy).getValue();
            case 20:
                return (BooleanField) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).footerToggleLazy).getValue();
            case 21:
                return (BackgroundRow) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).backgroundRowLazy).getValue();
            case 22:
                return (BooleanField) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).headerToggleLazy).getValue();
            case 23:
                return (TextViewField) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).detailTextLazy).getValue();
            case 24:
                return (TextFieldInput) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).firstInputLazy).getValue();
            case 25:
                return (TextFieldInput) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).secondInputLazy).getValue();
            case 26:
                return (TextFieldInput) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).thirdInputLazy).getValue();
            case 27:
                return (TextFieldInput) ((Lazy) ((DriverVehicleInfoActivity) (VehicleInfoView) obj).fourthInputLazy).getValue();
            case 28:
                // Case 28 and the default read the working-radius activity's two toggles; any
                // variant above 28 lands on the secondary toggle.
                return (BooleanField) ((Lazy) ((DriverWorkingRadiusActivity) (WorkingRadiusView) obj).primaryToggleLazy).getValue();
            default:
                return (BooleanField) ((Lazy) ((DriverWorkingRadiusActivity) (WorkingRadiusView) obj).secondaryToggleLazy).getValue();
        }
    }
}
