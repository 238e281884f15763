/*
 * Robolectric tests check the amount screen that the driver opens from a trip's payment screen.
 * paymentScreen builds a payment controller for an order in the PAYMENT state with a total of
 * 1250. openAmount files that controller under a router id, starts its activity with the id, fires
 * SELECT_TOTAL_AMOUNT and builds the activity that this starts. The tests then type into the
 * amount screen and check the controller's order prices and the confirm request in the session's
 * queue.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.driver.DriverPaymentController;
import app.driver.ToggleStatePresenter;
import app.messages.Order;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import app.ui.input.PaymentFlowEvent;
import com.lanviren.taxi.driver.DriverApp;
import ui.actions.PaymentFlowAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverEnterAmountActivityTest {
    /** The trip's payment screen in its activity, as the router opens it. */
    static DriverPaymentController paymentScreen(AppGraph graph) {
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new Order();
        message.order.state = OrderState.PAYMENT;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.tariff = new app.messages.Tariff();
        // No price computed by the tariff: the total the driver enters is the one confirmed.
        message.order.tariff.calculation = app.messages.CalculationType.DISABLED;
        message.order.driverSettings = new app.messages.DriverSettings();
        message.order.prices = new app.messages.OrderPrices();
        message.order.prices.totalCost = new app.api.Money();
        message.order.prices.totalCost.amount = 1250L;
        // The tariff cost and the total cost share one Money object, so a change written through
        // either one shows in both.
        message.order.prices.tariffCost = message.order.prices.totalCost;
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(message.order.id);
        return new DriverPaymentController(graph.handler, trip, false);
    }

    static android.view.View view(Activity activity, String name) {
        // Looks up the view's id by its resource name in the app package, so a missing name gives
        // a null view.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** Opens the trip's payment screen and, as the driver picks the total, the amount screen over it. */
    static DriverEnterAmountActivity openAmount(DriverPaymentController screen) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The key 41 must match the controller_id extra on the next line, or the activity finds no
        // controller to show.
        graph.navigation.openScreens.put(41, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverPaymentActivity.class).putExtra("controller_id", 41);
        DriverPaymentActivity payment = Robolectric.buildActivity(DriverPaymentActivity.class, intent).setup().get();
        screen.handleEvent(new PaymentFlowEvent(PaymentFlowAction.SELECT_TOTAL_AMOUNT, null));
        // The amount screen is started as an intent, not built directly; the class check fails
        // early if the selection opened some other screen.
        Intent opened = shadowOf(payment).getNextStartedActivity();
        assertEquals(DriverEnterAmountActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(DriverEnterAmountActivity.class, opened).setup().get();
    }

    @Test
    public void totalTypedOnTheAmountScreenReachesThePayment() {
        DriverPaymentController screen = paymentScreen(AppGraph.of((DriverApp) RuntimeEnvironment.getApplication()));
        DriverEnterAmountActivity amount = openAmount(screen);
        assertTrue(amount.getPresenter() instanceof ToggleStatePresenter);

        ((TextView) view(amount, "amount_input")).setText("14,5");
        view(amount, "done_button").performClick();
        // Typing 14,5 is expected to give 1450, which is a hundred times 14.5, with the comma read
        // as the decimal mark.
        assertEquals(Long.valueOf(1450L), screen.orderPrices.tariffCost.amount);

        // Confirming sends it through the session (kept in its send queue while no connection is up).
        screen.handleEvent(new PaymentFlowEvent(PaymentFlowAction.CONFIRM_TOTAL, null));
        // peekLast takes the most recently queued request, and the next line expects the confirm
        // request as its first message.
        app.api.RequestMessage sent = screen.getSession().unacknowledged.peekLast();
        app.messages.ConfirmCostRequest request = (app.messages.ConfirmCostRequest) sent.messages.get(0);
        assertEquals(Long.valueOf(1450L), request.cost.amount);
    }

    @Test
    public void leavingTheAmountScreenKeepsTheTotal() {
        DriverPaymentController screen = paymentScreen(AppGraph.of((DriverApp) RuntimeEnvironment.getApplication()));
        DriverEnterAmountActivity amount = openAmount(screen);
        ((TextView) view(amount, "amount_input")).setText("9");
        // Leaving through the navigation icon, instead of the done button, must drop the typed 9.
        view(amount, "navigation_icon").performClick();
        assertTrue(((ToggleStatePresenter) amount.getPresenter()).closed);
        // The total stays at the 1250 set in paymentScreen.
        assertEquals(Long.valueOf(1250L), screen.orderPrices.tariffCost.amount);
    }
}
