/*
 * Implements seven callback interfaces in one class, with an int mode fixed at construction
 * choosing what each callback does. Every interface method switches on mode on its own, and each
 * switch has a default branch, so a mode not named in one method still gets that method's default
 * behaviour. invoke maps a double through a transfer curve, apply converts ride and input events,
 * test filters booleans and filter items, and onCompleted enables a Facebook SDK manager. create,
 * deliver, accept2 and the static helpers ignore mode.
 */
package app.ui2;

import app.callbacks.ResultCallback;
import app.callbacks.StepEventData;
import app.driver.ui.VehicleInfoItemHolder;
import com.google.firebase.components.ComponentContainer;
import app.map.view.TextViewField;
import app.model2.Callback;
import app.model2.LayoutSpec;
import app.ride.DetailRow;
import app.ride.StopRow;
import app.signin.RideData;
import app.signin.RideState;
import app.ui.event.AccountEvent;
import app.ui.event.PhoneInputResult;

import android.graphics.BlendMode;
import android.graphics.Insets;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import colors.TransferFunctions;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import filteritems.FilterItem;

import com.google.firebase.components.ComponentFactory;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.FeatureManager;

public final class MultiAdapter implements Function, Predicate, ResultCallback, ComponentFactory, DoubleFunction, FeatureManager.Callback, Callback {
    public final int mode;

    public MultiAdapter(int mode) {
        this.mode = mode;
    }

    public static int topInset(Insets insets) {
        return insets.top;
    }

    public static OnBackInvokedDispatcher asBackDispatcher(Object target) {
        return (OnBackInvokedDispatcher) target;
    }

    public static BlendMode sourceOver() {
        return BlendMode.SRC_OVER;
    }

    @Override
    public double invoke(double value) {
        switch (mode) {
            case 16: {
                // sRGB transfer: linear value to encoded value
                double v;
                // Works on the magnitude and restores the sign at the end with copySign, so -x
                // maps to the negative of x's result.
                if (value < 0.0) {
                    v = -value;
                } else {
                    v = value;
                }
                double divisor;
                // Below the threshold the result is v divided by the small divisor, a straight
                // line through zero: 0.001 gives 0.001 / 0.07739938080495357 ≈ 0.0129. At or above
                // it, the power curve is shifted and then divided.
                if (v >= 0.0031308049535603718) {
                    v = Math.pow(v, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(v / divisor, value);
            }
            case 17: {
                float[] coefficients = TransferFunctions.coefficients;
                return TransferFunctions.evaluate(TransferFunctions.standard, value);
            }
            // Any mode other than 16 and 17 returns its argument unchanged.
            default:
                return value;
        }
    }

    @Override
    public Object apply(Object source) {
        switch (this.mode) {
            case 0: {
                // The result does not depend on the Boolean's value: every call returns a new
                // PhoneInputResult with PHONE_INPUT_COMPLETED and a null second argument.
                Boolean locked = (Boolean) source;
                return new PhoneInputResult(AccountEvent.PHONE_INPUT_COMPLETED, null);
            }
            case 19: {
                return ((RideState) source).state;
            }
            default:
                // Wraps the ride details so a null field becomes an empty Optional.
                return Optional.ofNullable(((RideData) source).details);
        }
    }

    @Override
    public Object create(ComponentContainer data) {
        // Builds a new ExecutorsRegistrar on each call and delegates to the factory of its third
        // component (index 2), casting the product to ScheduledExecutorService.
        return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(2).getFactory().create(data);
    }

    @Override
    public void deliver(StepEventData data) {}

    @Override
    public boolean test(Object input) {
        switch (this.mode) {
            case 1: {
                Boolean result = (Boolean) input;
                // Passes only false: auto-unboxing the Boolean means a null input throws
                // NullPointerException.
                if (!!result) {
                    return false;
                }
                return true;
            }
            case 15: {
                FilterItem item = (FilterItem) input;
                // Objects.equals treats two nulls as equal, so an item whose value and selection
                // are both null is rejected.
                if (!Objects.equals(item.value, item.option.selected)) {
                    return true;
                }
                return false;
            }
            default: {
                FilterItem item = (FilterItem) input;
                return item.matches(item.value);
            }
        }
    }

    /**
     * Feature-check callbacks of the Facebook SDK's app events start: each enables its manager when
     * the feature is on (the managers guard themselves against crashes). Mode 23 does nothing.
     */
    @Override
    public void onCompleted(boolean enabled) {
        if (!enabled) {
            return;
        }
        switch (this.mode) {
            case 23:
                return;
            case 24:
                MetadataIndexer.enable();
                return;
            case 25:
                RestrictiveDataManager.enable();
                return;
            case 26:
                SuggestedEventsManager.enable();
                return;
            // Every mode besides 23 to 26, including those the other methods use, enables
            // ProtectedModeManager here.
            default:
                ProtectedModeManager.enable();
                return;
        }
    }

    @Override
    public void accept2(Object arg1, LayoutSpec arg2) {
        // arg2 must be a DetailRow that is also a VehicleInfoItemHolder. The stop's heading,
        // address, marker and note go into its first, second, spinner and third views.
        StopRow stop = (StopRow)arg1;
        VehicleInfoItemHolder holder = (VehicleInfoItemHolder)(DetailRow)arg2;
        TextViewField fullname = holder.firstView;
        fullname.setText(stop.heading);
        TextViewField address = holder.secondView;
        address.setText(stop.address);
        holder.spinnerHolder.setValue(stop.marker);
        TextViewField note = holder.thirdView;
        note.setText(stop.note);
    }
}
