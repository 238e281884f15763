package app.driver.ui

import android.view.View
import app.map.view.BackgroundRow
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/**
 * Builds one view of the trip in progress screen per kind, for the activity's lazy properties.
 * Kinds 0 to 26 follow the order in which the order details presenter reads the views
 * (ScreenStateExtractor), except 5, the map fragment, whose status text item moves to 28; 27 is the
 * bottom sheet and 29 the action button. Each call looks its view up again.
 */
class DriverOnTheWayFactory(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> TextViewField(activity, R.id.on_the_way_address_text)
        1 -> TextViewField(activity, R.id.on_the_way_pickup_time)
        2 -> OnTheWayVehicleView(activity)
        3 -> OnTheWayPickupView(activity)
        4 -> OnTheWayEtaView(activity)
        // The cast throws if the map fragment is absent or of another type.
        5 -> activity.supportFragmentManager.findFragmentById(R.id.on_the_way_map) as com.lanviren.taxi.driver.view.map.DriverMapFragment
        6 -> OnTheWayTipView(activity)
        7 -> OnTheWayToolbarVisibility(activity)
        8 -> OnTheWayRouteView(activity)
        9 -> TextViewField(activity, R.id.on_the_way_fare_text)
        10 -> OnTheWayVisibilityProxy(activity)
        11 -> OnTheWayHintRow(activity)
        12 -> DriverOnTheWayTopVisibility(activity)
        13 -> TextViewField(activity, R.id.on_the_way_status_text)
        14 -> DriverOnTheWayBottomVisibility(activity)
        // The custom integration's link (the order details' dropoffIcon, OPEN_INTEGRATION).
        15 -> BooleanField(activity, R.id.on_the_way_integration)
        16 -> OnTheWayStatusItemB(activity)
        17 -> OnTheWayDropoffView(activity)
        18 -> OnTheWayMarkerView(activity)
        19 -> TextViewField(activity, R.id.on_the_way_distance)
        20 -> OnTheWayFareView(activity)
        // The call button (the order details' callButton, CALL); the chat button is the page's own (on_the_way_chat).
        21 -> BooleanField(activity, R.id.on_the_way_call)
        22 -> OnTheWayDelegate(activity)
        23 -> ImageValueBindingTertiary(activity, R.id.on_the_way_image_tertiary)
        24 -> TextViewField(activity, R.id.on_the_way_comment)
        25 -> ImageValueBindingSecondary(activity, R.id.on_the_way_image_secondary)
        26 -> TextViewField(activity, R.id.on_the_way_payment)
        27 -> activity.findViewById<View>(R.id.on_the_way_panel)
        // The status text's placeholder is shown and hidden in its place.
        28 -> StatusTextItem(activity, activity.findViewById(R.id.on_the_way_status_placeholder))
        else -> BackgroundRow(activity, R.id.on_the_way_action)
    }
}
