/*
 * Builds a trip in the transferring state and opens its fare change presenter in
 * DriverPaymentChangeActivity. The presenter is put into the router's open screens under id 32,
 * and the activity is started with that id. The test then checks that the activity took that
 * presenter, made a screen model, and bound its current view and confirm field.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.CostPresenter;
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
public class DriverPaymentChangeActivityTest {
    @Test
    public void fareChangeScreenOpensInItsActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.TRANSFERRING;
        // The order id is set because the trip and its screens take their identity from it.
        message.order.id = new app.api.Identifier(5L, 6L);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        // The trip's fare change screen (the trip flow's ViewFactory kind 3), opened by the router
        // in its activity (ActivityNavigator kind 1) under the id the activity is started with.
        CostPresenter screen = new CostPresenter(graph.handler, trip);
        // 32 only has to match the "controller_id" extra; any unused key would do.
        graph.navigation.openScreens.put(32, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverPaymentChangeActivity.class).putExtra("controller_id", 32);
        DriverPaymentChangeActivity activity = Robolectric.buildActivity(DriverPaymentChangeActivity.class, intent).setup().get();
        assertSame(screen, activity.getPresenter());
        assertNotNull(activity.getScreenModel());
        // These two holders are filled only once setup() has inflated and bound the layout, so a
        // null here means the binding never ran.
        assertNotNull(activity.currentView.getValue());
        assertNotNull(activity.confirmField.getValue());
    }
}
