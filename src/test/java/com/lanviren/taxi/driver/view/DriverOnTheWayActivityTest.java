package com.lanviren.taxi.driver.view;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.DriverOnTheWayController;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverOnTheWayActivityTest {
    @Test
    public void tripScreenOpensInItsActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.STARTED;
        message.order.tariff = new app.messages.Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(new app.api.Identifier(5L, 6L));
        DriverOnTheWayController screen = new DriverOnTheWayController(graph.handler, trip);
        // The screen router keeps the screen under the id its activity is started with.
        graph.navigation.openScreens.put(31, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverOnTheWayActivity.class).putExtra("controller_id", 31);
        // Through the first layout pass (visible): the scheduled jobs list reads the screen's controller.
        DriverOnTheWayActivity activity = Robolectric.buildActivity(DriverOnTheWayActivity.class, intent).setup().get();
        assertSame(screen, activity.getPresenter());
        // Brought forward, the screen took its parts and made its view: the order details presenter.
        assertTrue(activity.getScreenModel() instanceof app.driver2.OrderDetailsPresenter);
        assertTrue(activity.started);
    }
}
