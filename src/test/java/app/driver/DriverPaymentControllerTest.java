package app.driver;

import static org.junit.Assert.*;

import app.messages.Order;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.PaymentRequest;
import app.messages.Tariff;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverPaymentControllerTest {
    PluginHost host;

    /** The trip's payment screen as the driver flow builds it (ActionSupplier), over a run configured by the graph. */
    DriverPaymentController open(OrderState state) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new Order();
        message.order.state = state;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.tariff = new Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        // The trip's prices as the server sends them with the order: 12.50 in all.
        message.order.prices = new app.messages.OrderPrices();
        message.order.prices.totalCost = new app.api.Money();
        message.order.prices.totalCost.amount = 1250L;
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(message.order.id);
        return new DriverPaymentController(graph.handler, trip, false);
    }

    @Test
    public void cashPaymentOfTheTripGoesToTheServer() {
        DriverPaymentController screen = open(OrderState.PAYMENT);
        assertNotNull(screen.paymentPresenter.dialogs);
        screen.payWith(app.api.Partner.CASH);
        PaymentRequest sent = (PaymentRequest) host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertEquals(app.api.Partner.CASH, sent.method);
        assertEquals(Long.valueOf(1250L), sent.amount.amount);
        assertEquals(Long.valueOf(5L), sent.orderId.high);
    }

    @Test
    public void payingBeforeThePriceIsConfirmedSendsNothingAndARunningPaymentIsNotSentTwice() {
        DriverPaymentController review = open(OrderState.REVIEW_SUMMARY);
        review.payWith(app.api.Partner.CASH);
        assertEquals(0, payments());
        DriverPaymentController paying = open(OrderState.PAYMENT);
        paying.payWith(app.api.Partner.TERMINAL);
        paying.payWith(app.api.Partner.TERMINAL);
        assertEquals(1, payments());
    }

    int payments() {
        int n = 0;
        for (app.api.RequestMessage r : host.viewModel.unacknowledged) {
            for (Object m : r.messages) if (m instanceof PaymentRequest) n++;
        }
        return n;
    }
}
