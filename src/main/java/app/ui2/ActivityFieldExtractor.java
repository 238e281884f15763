/*
 * Maps a screen object to one of its view fields or values, as a Function whose fixed mode selects
 * what apply reads. Most modes cast the input to a specific activity type, read a LazyDelegate
 * field and return its getValue result, so the view is resolved when apply runs rather than when
 * the extractor is built. A few modes instead return the input itself, a payload, or a model. Mode
 * and input must match: an object of another activity type makes the cast throw
 * ClassCastException.
 */
package app.ui2;

import app.driver.factory.ActivityHost;
import app.driver.ui.DriverMainSwitchHolder;
import app.driver.ui.ImageIndicatorVisibility;
import app.driver.ui.SecondaryToggleButton;
import app.driver.ui.ValueTextHolder;
import app.map.view.AddressField;
import app.map.view.BooleanField;
import app.map.view.BoundTextView;
import app.map.view.FieldGroup;
import app.map.view.ObservableValue;
import app.map.view.TextViewField;
import app.recaptcha.ProfileData;
import app.screen.DriverContext;
import app.text.source.TextSource;
import app.ui.navigation.DualButtonHolder;
import app.ui.screen.ViewStateHolder;

import app.listview.ChatListView;

import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import com.lanviren.taxi.driver.view.DriverLadderActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import java.util.function.Function;

import ladder.LadderHost;

import app.lazy.LazyDelegate;

import payloads.PayloadWrapper;

public final class ActivityFieldExtractor implements Function {
    public final int mode;

    public ActivityFieldExtractor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        // Modes 0 to 6 expect a UserInfoActivity, 8 a DriverLadderActivity, 11 and 12 a
        // ViewImageActivity, 13 and 14 a FlocashPaymentActivity, and 15 onwards a
        // DriverMainActivity. Each input is first cast through the interface named in the chain,
        // so it must implement that interface too.
        switch (this.mode) {
            case 0:
                // Unlike the other lazy modes, this one unwraps the ProfileData and returns its
                // inner value field.
                return ((ProfileData)((LazyDelegate)((UserInfoActivity)(AppEventListener)input).profileData).getValue()).value;
            case 1:
                return (AddressField)((LazyDelegate)((UserInfoActivity)(AppEventListener)input).addressField).getValue();
            case 2:
                return (BooleanField)((LazyDelegate)((UserInfoActivity)(AppEventListener)input).firstBooleanField).getValue();
            case 3:
                return (BooleanField)((LazyDelegate)((UserInfoActivity)(AppEventListener)input).secondBooleanField).getValue();
            case 4:
                return (BooleanField)((LazyDelegate)((UserInfoActivity)(AppEventListener)input).thirdBooleanField).getValue();
            case 5:
                // Returns the input unchanged once it passes the AppEventListener cast; mode 7
                // does the same for TextSource.
                return (AppEventListener)input;
            case 6:
                return (TextViewField)((LazyDelegate)((UserInfoActivity)(AppEventListener)input).textField).getValue();
            case 7:
                return (TextSource)input;
            case 8:
                return (ChatListView)((LazyDelegate)((DriverLadderActivity)(LadderHost)input).chatList).getValue();
            case 9:
                return ((PayloadWrapper)input).payload;
            case 10:
                // Identical to mode 9: both return the payload carried by a PayloadWrapper.
                return ((PayloadWrapper)input).payload;
            case 11:
                return (ObservableValue)((LazyDelegate)((ViewImageActivity)(ViewStateHolder)input).observableValue).getValue();
            case 12:
                return (BoundTextView)((LazyDelegate)((ViewImageActivity)(ViewStateHolder)input).boundTextView).getValue();
            case 13:
                return (TextViewField)((LazyDelegate)((FlocashPaymentActivity)(DualButtonHolder)input).textField).getValue();
            case 14:
                return (FieldGroup)((LazyDelegate)((FlocashPaymentActivity)(DualButtonHolder)input).fieldGroup).getValue();
            case 15:
                return (AddressField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).firstAddressField).getValue();
            case 16:
                return (TextViewField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).firstTextField).getValue();
            case 17:
                // Asks the DriverContext for its model instead of reading a lazy field.
                return ((DriverContext)(ActivityHost)input).getModel();
            case 18:
                return (SecondaryToggleButton)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).secondaryToggleButton).getValue();
            case 19:
                return (ValueTextHolder)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).valueTextHolder).getValue();
            case 20:
                return (BooleanField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).firstBooleanField).getValue();
            case 21:
                return (ImageIndicatorVisibility)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).imageIndicatorVisibility).getValue();
            case 22:
                return (DriverMainSwitchHolder)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).mainSwitchHolder).getValue();
            case 23:
                return (BooleanField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).thirdBooleanField).getValue();
            case 24:
                return (ChatListView)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).chatList).getValue();
            case 25:
                return (AddressField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).secondAddressField).getValue();
            case 26:
                return (TextViewField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).fourthTextField).getValue();
            case 27:
                return (TextViewField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).secondTextField).getValue();
            case 28:
                return (TextViewField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).thirdTextField).getValue();
            // Any mode not listed, such as 29, lands here and returns the DriverMainActivity's
            // secondBooleanField. A wrong mode therefore yields this field instead of an error, as
            // long as the input is a DriverMainActivity.
            default:
                return (BooleanField)((LazyDelegate)((DriverMainActivity)(ActivityHost)input).secondBooleanField).getValue();
        }
    }
}
