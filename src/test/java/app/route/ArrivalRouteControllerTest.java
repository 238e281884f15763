/*
 * Checks where ArrivalRouteController puts stop markers for an assigned trip. signedIn builds a
 * host whose session is ready and an order screen graph over its route cache. Each test makes an
 * ActiveTrip whose stops differ only by latitude. It then reads the controller's stopMarkers,
 * taken either from the running trip screen the router builds or from a controller made directly
 * with multi-stop on or off. Each marker's style key and center are compared with the trip's stop
 * at the same index.
 */
package app.route;

import static org.junit.Assert.*;

import app.driver.offer.OrderScreenGraph;
import app.maps.layer.MarkerOverlay;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArrivalRouteControllerTest {
    private PluginHost host;
    private OrderScreenGraph screens;

    @Before
    public void signedIn() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        // The order screens' graph, as DispatchPresenter's screen (OrderBasePresenter) makes it.
        screens = new OrderScreenGraph(host, host.viewModel.routeCache);
    }

    /**
     * Each latitude becomes one stop at longitude 13.40, kept in the order given. So trip(52.52,
     * 52.51, 52.50) yields a pickup, one middle stop and a final stop, on an ASSIGNED order with a
     * fixed id.
     */
    private ActiveTrip trip(double... latitudes) {
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.ASSIGNED;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.stops = new java.util.ArrayList<>();
        for (double lat : latitudes) {
            app.api.RouteSegment stop = new app.api.RouteSegment();
            stop.location = new app.api.Location2(lat, 13.40, null);
            message.order.stops.add(stop);
        }
        return new ActiveTrip(host.viewModel.clockDrift, message);
    }

    private ArrivalRouteController route(ActiveTrip trip, boolean multiStop) {
        // The shared screen graph supplies the client store and map config, and the session
        // supplies local storage and the active order id. The last two arguments are passed as
        // null.
        return new ArrivalRouteController(screens.clientStore(), host.viewModel.localStorage, trip, multiStop, host.viewModel.activeOrderId, screens.mapConfig(), null, null);
    }

    @Test
    public void runningTripRouteMarksEachStopAtItsLocation() {
        ActiveTrip trip = trip(52.52, 52.51, 52.50);
        // The running trip's screen, as the router builds it (ViewFactory kind 0).
        app.driver.offer.DispatchPresenter screen = (app.driver.offer.DispatchPresenter) new app.messaging2.ViewFactory(host.serviceGraph.navigationModule.router(), trip, 0).get();
        ArrivalRouteController route = screen.orderInfoHelper;
        // Three stops give three markers, and list position matches stop index, so marker i can be
        // checked against trip.getStop(i).
        assertEquals(3, route.stopMarkers.size());
        String[] labels = {"PICKUP_LOCATION", "MIDDLE_DROPOFF_LOCATION", "FINAL_DROPOFF_LOCATION"};
        for (int i = 0; i < 3; i++) {
            MarkerOverlay marker = (MarkerOverlay) route.stopMarkers.get(i);
            assertEquals(labels[i], marker.style.key);
            assertEquals(trip.getStop(i).location.latitude, marker.center.latitude, 1e-9);
        }
    }

    @Test
    public void onlyThePickupWithoutMultiStopAndAStopWithoutLocationGetsNoMarker() {
        ActiveTrip trip = trip(52.52, 52.51, 52.50);
        // Only stop 1 loses its location, and it does so before either controller is built. This
        // is why the multi-stop controller ends with two markers, not three.
        trip.getStop(1).location = null;
        ArrivalRouteController single = route(trip, false);
        // With multi-stop off only the pickup is marked, even though the trip has three stops.
        assertEquals(1, single.stopMarkers.size());
        assertEquals("PICKUP_LOCATION", ((MarkerOverlay) single.stopMarkers.get(0)).style.key);
        // All stops: the one without a location is skipped; the last is still the final drop-off.
        ArrivalRouteController all = route(trip, true);
        assertEquals(2, all.stopMarkers.size());
        // The last stop keeps the final drop-off key even though the skipped middle stop makes it
        // the second marker.
        assertEquals("FINAL_DROPOFF_LOCATION", ((MarkerOverlay) all.stopMarkers.get(1)).style.key);
    }
}
