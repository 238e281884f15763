/*
 * Builds a driver trip that is in the payment state and opens its payment screen in its own
 * activity. The test hands the screen to the router's open screens under id 41, then starts the
 * activity with that id in the "controller_id" extra. The activity is expected to look up that
 * same presenter and build a screen model from it. The order gets a tariff, driver settings and
 * prices before the trip is built, so the screen has a cost to show.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.DriverPaymentController;
import app.messages.Order;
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
public class DriverPaymentActivityTest {
    @Test
    public void tripPaymentOpensInItsActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new Order();
        // The payment state is what makes this trip the one the payment screen is meant for.
        message.order.state = OrderState.PAYMENT;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.tariff = new app.messages.Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        message.order.prices = new app.messages.OrderPrices();
        message.order.prices.totalCost = new app.api.Money();
        // 1250 is in the money type's minor units, as the amount field is a long.
        message.order.prices.totalCost.amount = 1250L;
        // The tariff cost is the same Money object as the total, so the two prices always match in
        // this trip.
        message.order.prices.tariffCost = message.order.prices.totalCost;
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(message.order.id);
        DriverPaymentController screen = new DriverPaymentController(graph.handler, trip, false);
        // The key must equal the extra below; if they differ, the activity finds no presenter and
        // the assertSame fails.
        graph.navigation.openScreens.put(41, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverPaymentActivity.class).putExtra("controller_id", 41);
        // Its layout's check box inflates as the plain widget (the theme's Material one needs a later appcompat).
        DriverPaymentActivity activity = Robolectric.buildActivity(DriverPaymentActivity.class, intent).setup().get();
        // Identity, not equality: the activity must reuse the router's presenter rather than build
        // a new one.
        assertSame(screen, activity.getPresenter());
        assertNotNull(activity.getScreenModel());
    }
}
