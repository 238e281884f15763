package app.driver.ui

import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

// The blocks of the trip in progress screen that its order details presenter binds (read through
// ScreenStateExtractor): cards that are only shown or hidden, labels that take a text, and
// clickable rows (eta, tip, route) that take a click action.

/** The vehicle card: shown or hidden. */
class OnTheWayVehicleView(activity: DriverOnTheWayActivity) : AddressField(activity, R.id.on_the_way_vehicle)

/** The pickup label. */
class OnTheWayPickupView(activity: DriverOnTheWayActivity) : TextViewField(activity, R.id.on_the_way_pickup)

/** The eta row; a click opens the eta choice. */
class OnTheWayEtaView(activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.on_the_way_eta)

/**
 * The swipe button (the order details' mapView): the page's slider, which shows the step's label (SET_SWIPE_VALUE),
 * takes taps only while the swipe is enabled, and runs the click action on a full slide.
 */
class OnTheWayTipView(activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.on_the_way_slider) {
    override fun setText(text: String?) {
        (view as com.lanviren.taxi.driver.widget.SlideToActionView).text = text
    }
}

/** The route row; a click shows the route on the map. */
class OnTheWayRouteView(activity: DriverOnTheWayActivity) : BooleanField(activity, R.id.on_the_way_route)

/** The dropoff card: shown or hidden. */
class OnTheWayDropoffView(activity: DriverOnTheWayActivity) : AddressField(activity, R.id.on_the_way_dropoff)

/** The marker block of the route: shown or hidden. */
class OnTheWayMarkerView(activity: DriverOnTheWayActivity) : AddressField(activity, R.id.on_the_way_marker)

/** The fare card: shown or hidden. */
class OnTheWayFareView(activity: DriverOnTheWayActivity) : AddressField(activity, R.id.on_the_way_fare)
