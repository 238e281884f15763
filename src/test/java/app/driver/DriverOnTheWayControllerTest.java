/*
 * Robolectric test that builds the trip controller for an order in a given state and checks which
 * stage it starts in. open reuses the handler's source when it is already a PluginHost and
 * otherwise installs a new one, then applies a profile, wraps the order in an ActiveTrip with trip
 * info and order id (5, 6), and creates the controller over them. STARTED must give ApproachStage,
 * ARRIVED PickupStage and TRANSFERRING RideStage.
 */
package app.driver;

import static org.junit.Assert.*;

import app.messages.OrderMessage;
import app.messages.OrderState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverOnTheWayControllerTest {
    /** Opens the trip screen over a run configured the way the graph configures it, for an order in this state. */
    private static DriverOnTheWayController open(OrderState state) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // Reusing an installed host lets open be called three times in one test without putting a
        // new host in place each time.
        PluginHost host = graph.handler.source instanceof PluginHost ? (PluginHost) graph.handler.source : new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // The session has the driver's profile and map settings, as on any trip.
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.onMessage(profile).test().assertComplete();
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = state;
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        // message.details is passed as it is; only the order id is set on the trip info
        // afterwards.
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(new app.api.Identifier(5L, 6L));
        return new DriverOnTheWayController(graph.handler, trip);
    }

    @Test
    public void tripScreenTakesTheStageOfTheOrdersStatus() {
        DriverOnTheWayController toPickup = open(OrderState.STARTED);
        assertEquals(OrderState.STARTED, toPickup.status);
        assertTrue(toPickup.stage instanceof ApproachStage);
        assertTrue(open(OrderState.ARRIVED).stage instanceof PickupStage);
        assertTrue(open(OrderState.TRANSFERRING).stage instanceof RideStage);
    }
}
