/*
 * Maps an input object to one of its UI pieces or related values, and the index fixed at
 * construction picks the case on every apply call. Most indices cast the input to a specific
 * activity type and return the value read from one of its LazyDelegate fields. Indices 8 and 9
 * unwrap and wrap an ItemRecord in an ItemDiffCallback, and index 14 pulls a ControllerHandle out
 * of an HttpHeader. One instance therefore always performs the same lookup.
 */
package app.driver.factory;

import app.ui.view.ValueView;

import app.map.view.AddressField;
import app.map.view.BooleanField;
import app.map.view.BoundTextView;
import app.map.view.TextViewField;

import app.driver.ui.DriverMainClickHolder;
import app.driver.ui.DriverOnTheWayBarVisibility;
import app.driver.ui.HiddenContentRow;
import app.driver.ui.ImageValueBinding;
import app.driver.ui.MainActivityToggleButton;
import app.driver.ui.OnTheWayIconVisibility;
import app.driver.ui.OnTheWayProgressControl;
import app.driver.ui.OnTheWayStatusItemA;
import app.driver.ui.OnTheWayStatusItemC;

import app.ui.recycler.RecyclerSection;

import app.item.ItemRecord;

import app.web.WebBrowserHost;
import app.ui.list.ListPageHost;
import app.receiver.ReceiverComponent;
import app.util.HttpHeader;
import app.values.HeaderValue;
import app.handle.ControllerHandle;
import app.lazy.LazyDelegate;

import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.util.function.Function;

import app.driver2.OrderDetailsContract;

/**
 * This is an untyped Function, so callers get Object back and must cast it to the type their case
 * returns, for example a TextViewField for index 0.
 */
public final class ActivityAccessor implements Function {
    /**
     * Selects the branch in apply: 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int index;

    public ActivityAccessor(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Expected input by index: 0 to 7 a DriverMainActivity, 10 a WebBrowserActivity, 11 to 13
        // a ListPageActivity, 15 to 18 a NotificationDetailsActivity, and 19 onward a
        // DriverOnTheWayActivity. Passing any other object for these indices throws
        // ClassCastException.
        switch (this.index) {
            case 0: {
                // The field access needs the concrete class, so obj must pass both the
                // ActivityHost cast and the DriverMainActivity cast.
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                // Returns what the field's LazyDelegate yields from getValue, cast to the expected
                // type; every activity case repeats this pattern with a different field and result
                // type.
                return (TextViewField) ((LazyDelegate) driverMainActivity.titleField).getValue();
            }
            case 1: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (MainActivityToggleButton) ((LazyDelegate) driverMainActivity.toggleButton).getValue();
            }
            case 2: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (DriverMainClickHolder) ((LazyDelegate) driverMainActivity.clickHolder).getValue();
            }
            case 3: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (BooleanField) ((LazyDelegate) driverMainActivity.flagField).getValue();
            }
            case 4: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (TextViewField) ((LazyDelegate) driverMainActivity.firstTextField).getValue();
            }
            case 5: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (TextViewField) ((LazyDelegate) driverMainActivity.secondTextField).getValue();
            }
            case 6: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (TextViewField) ((LazyDelegate) driverMainActivity.thirdTextField).getValue();
            }
            case 7: {
                DriverMainActivity driverMainActivity = (DriverMainActivity) ((ActivityHost) obj);
                return (TextViewField) ((LazyDelegate) driverMainActivity.fourthTextField).getValue();
            }
            case 8: {
                // Inverse of case 9: it returns the very ItemRecord reference the wrapper holds,
                // so wrapping a record r with an index-9 accessor and unwrapping with an index-8
                // accessor gives back r itself.
                ItemDiffCallback itemDiffCallback = (ItemDiffCallback) obj;
                return itemDiffCallback.item;
            }
            case 9: {
                ItemRecord itemRecord = (ItemRecord) obj;
                // Builds a new wrapper on every call, so two calls on the same record give
                // distinct objects that both ItemDiffCallback compare methods still match.
                return new ItemDiffCallback(itemRecord);
            }
            case 10: {
                WebBrowserActivity webBrowserActivity = (WebBrowserActivity) ((WebBrowserHost) obj);
                return (ValueView) ((LazyDelegate) webBrowserActivity.valueView).getValue();
            }
            case 11: {
                ListPageActivity listPageActivity = (ListPageActivity) ((ListPageHost) obj);
                return (TextViewField) ((LazyDelegate) listPageActivity.listTitleField).getValue();
            }
            case 12: {
                ListPageActivity listPageActivity = (ListPageActivity) ((ListPageHost) obj);
                return (TextViewField) ((LazyDelegate) listPageActivity.listSubtitleField).getValue();
            }
            case 13: {
                ListPageActivity listPageActivity = (ListPageActivity) ((ListPageHost) obj);
                return (RecyclerSection) ((LazyDelegate) listPageActivity.recyclerSection).getValue();
            }
            case 14: {
                // Expects an HttpHeader whose second element is a HeaderValue and returns the
                // handle read from it; any other type in second throws ClassCastException.
                HttpHeader httpHeader = (HttpHeader) obj;
                return (ControllerHandle) ((HeaderValue) httpHeader.second).handle;
            }
            case 15: {
                // obj must pass both the ReceiverComponent cast and the
                // NotificationDetailsActivity cast; cases 15 to 18 differ only in which field they
                // read.
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) ((ReceiverComponent) obj);
                return (BoundTextView) ((LazyDelegate) notificationDetailsActivity.notificationTextView).getValue();
            }
            case 16: {
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) ((ReceiverComponent) obj);
                return (TextViewField) ((LazyDelegate) notificationDetailsActivity.notificationTitleField).getValue();
            }
            case 17: {
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) ((ReceiverComponent) obj);
                return (TextViewField) ((LazyDelegate) notificationDetailsActivity.notificationSubtitleField).getValue();
            }
            case 18: {
                NotificationDetailsActivity notificationDetailsActivity = (NotificationDetailsActivity) ((ReceiverComponent) obj);
                return (BooleanField) ((LazyDelegate) notificationDetailsActivity.notificationFlagField).getValue();
            }
            case 19: {
                // Cases 19 to 28 and the default all cast through OrderDetailsContract to
                // DriverOnTheWayActivity, and each reads a different LazyDelegate field.
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (AddressField) ((LazyDelegate) driverOnTheWayActivity.addressField).getValue();
            }
            case 20: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (HiddenContentRow) ((LazyDelegate) driverOnTheWayActivity.hiddenContentRow).getValue();
            }
            case 21: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (OnTheWayStatusItemA) ((LazyDelegate) driverOnTheWayActivity.statusItemA).getValue();
            }
            case 22: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (OnTheWayStatusItemC) ((LazyDelegate) driverOnTheWayActivity.statusItemC).getValue();
            }
            case 23: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (BooleanField) ((LazyDelegate) driverOnTheWayActivity.onTheWayFlagField).getValue();
            }
            case 24: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (DriverOnTheWayBarVisibility) ((LazyDelegate) driverOnTheWayActivity.barVisibility).getValue();
            }
            case 25: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (TextViewField) ((LazyDelegate) driverOnTheWayActivity.onTheWayTextField).getValue();
            }
            case 26: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (ImageValueBinding) ((LazyDelegate) driverOnTheWayActivity.imageBinding).getValue();
            }
            case 27: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (BooleanField) ((LazyDelegate) driverOnTheWayActivity.imageFlagField).getValue();
            }
            case 28: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (OnTheWayProgressControl) ((LazyDelegate) driverOnTheWayActivity.progressControl).getValue();
            }
            // Covers index 29 and every index outside 0 to 28, so an index of 40 or -1 also reads
            // iconVisibility rather than throwing.
            default: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) ((OrderDetailsContract) obj);
                return (OnTheWayIconVisibility) ((LazyDelegate) driverOnTheWayActivity.iconVisibility).getValue();
            }
        }
    }
}
