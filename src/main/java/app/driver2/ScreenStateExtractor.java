/*
 * Maps a screen object to one of its lazily built view parts, chosen by an integer fixed at
 * construction. Selectors 0 to 27 read a LazyDelegate field of the driver on-the-way activity,
 * reached through the OrderDetailsContract type. Selector 28 and every other value read one of two
 * fields of the notifications activity, reached through PaymentRowHolder. Each branch calls
 * getValue on the delegate and casts the result to the part's type, so callers get the view part
 * itself rather than its holder. DriverOnTheWayFeature builds its order status line with selector
 * 13 and its details toggle with selector 10.
 */
package app.driver2;

import app.map.view.BooleanField;
import app.map.view.TextViewField;

import app.driver.ui.DriverOnTheWayBottomVisibility;
import app.driver.ui.DriverOnTheWayTopVisibility;
import app.driver.ui.ImageValueBindingSecondary;
import app.driver.ui.ImageValueBindingTertiary;
import app.driver.ui.OnTheWayDelegate;
import app.driver.ui.OnTheWayDropoffView;
import app.driver.ui.OnTheWayEtaView;
import app.driver.ui.OnTheWayFareView;
import app.driver.ui.OnTheWayHintRow;
import app.driver.ui.OnTheWayMarkerView;
import app.driver.ui.OnTheWayPickupView;
import app.driver.ui.OnTheWayRouteView;
import app.driver.ui.OnTheWayStatusItemB;
import app.driver.ui.OnTheWayTipView;
import app.driver.ui.OnTheWayToolbarVisibility;
import app.driver.ui.OnTheWayVehicleView;
import app.driver.ui.OnTheWayVisibilityProxy;
import app.driver.ui.StatusTextItem;
import app.payment3.PaymentRowHolder;

import app.listview.ChatListView;

import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.util.function.Function;

import app.lazy.LazyDelegate;

public final class ScreenStateExtractor implements Function {
    /**
     * Fixed branch index that cannot change after construction, so one instance resolves the same
     * field of whatever object apply receives.
     */
    public final int selector;

    public ScreenStateExtractor(int selector) {
        this.selector = selector;
    }

    // Resolves the lazily created view component picked by the selector.
    @Override
    public final Object apply(Object obj) {
        // The argument must pass both casts the chosen branch makes, or a ClassCastException is
        // thrown before getValue runs. For selectors 0 to 27 that means an object that is both an
        // OrderDetailsContract and a DriverOnTheWayActivity.
        switch (this.selector) {
            case 0:
                // Example: new ScreenStateExtractor(0).apply(activity) reads activity.addressText,
                // asks that LazyDelegate for its value and returns it as a TextViewField.
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).addressText).getValue();
            case 1:
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).pickupTimeText).getValue();
            case 2:
                return (OnTheWayVehicleView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).vehicleView).getValue();
            case 3:
                return (OnTheWayPickupView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).pickupView).getValue();
            case 4:
                return (OnTheWayEtaView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).etaView).getValue();
            case 5:
                return (StatusTextItem) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).statusTextItem).getValue();
            case 6:
                return (OnTheWayTipView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).tipView).getValue();
            case 7:
                return (OnTheWayToolbarVisibility) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).toolbarVisibility).getValue();
            case 8:
                return (OnTheWayRouteView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).routeView).getValue();
            case 9:
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).fareText).getValue();
            case 10:
                // Selector 10, used for the details toggle in DriverOnTheWayFeature, returns the
                // visibilityProxy field, not the bottomVisibility field that selector 14 reads.
                return (OnTheWayVisibilityProxy) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).visibilityProxy).getValue();
            case 11:
                return (OnTheWayHintRow) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).hintRow).getValue();
            case 12:
                return (DriverOnTheWayTopVisibility) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).topVisibility).getValue();
            case 13:
                // Selector 13 backs both orderStatus and orderStatusView in DriverOnTheWayFeature,
                // which share the one StepFlow built with this extractor.
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).statusText).getValue();
            case 14:
                return (DriverOnTheWayBottomVisibility) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).bottomVisibility).getValue();
            case 15:
                return (BooleanField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).callEnabled).getValue();
            case 16:
                return (OnTheWayStatusItemB) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).statusItem).getValue();
            case 17:
                return (OnTheWayDropoffView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).dropoffView).getValue();
            case 18:
                return (OnTheWayMarkerView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).markerView).getValue();
            case 19:
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).distanceText).getValue();
            case 20:
                return (OnTheWayFareView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).fareView).getValue();
            case 21:
                return (BooleanField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).chatEnabled).getValue();
            case 22:
                return (OnTheWayDelegate) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).delegate).getValue();
            case 23:
                return (ImageValueBindingTertiary) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).tertiaryImageBinding).getValue();
            case 24:
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).commentText).getValue();
            case 25:
                return (ImageValueBindingSecondary) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).secondaryImageBinding).getValue();
            case 26:
                return (TextViewField) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).paymentText).getValue();
            case 27:
                return (ChatListView) ((LazyDelegate) ((DriverOnTheWayActivity) (OrderDetailsContract) obj).chatListView).getValue();
            case 28:
                // From here on the argument is treated as a NotificationsActivity reached through
                // PaymentRowHolder, so an on-the-way activity passed with selector 28 or higher
                // fails its cast.
                return (TextViewField) ((LazyDelegate) ((NotificationsActivity) (PaymentRowHolder) obj).titleText).getValue();
            default:
                // Every selector not matched above, including negative values and values above 28,
                // lands here and returns the notification list.
                return (ChatListView) ((LazyDelegate) ((NotificationsActivity) (PaymentRowHolder) obj).notificationList).getValue();
        }
    }
}
