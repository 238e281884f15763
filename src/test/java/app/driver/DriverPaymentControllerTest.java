/*
 * Robolectric tests of the trip payment controller. open gets a ready host from Hosts.ready, keeps
 * it in a field, and builds an order with id (5, 6), a tariff, driver settings and a total cost of
 * 1250 before creating the controller over an ActiveTrip. The tests pay with a partner and count
 * PaymentRequest messages in the host's unacknowledged requests, or set price parts and read the
 * discount the controller shows.
 */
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
    /**
     * Set by open and read by payments; it refers to the host from the latest call to open.
     */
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
        // Amounts are in minor units, so 1250 is the 12.50 total.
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
        // The amount sent is the order's totalCost of 1250, and the order id's high part is 5.
        assertEquals(Long.valueOf(1250L), sent.amount.amount);
        assertEquals(Long.valueOf(5L), sent.orderId.high);
    }

    @Test
    public void payingBeforeThePriceIsConfirmedSendsNothingAndARunningPaymentIsNotSentTwice() {
        DriverPaymentController review = open(OrderState.REVIEW_SUMMARY);
        // In REVIEW_SUMMARY the price is not yet confirmed, so this payment queues no request.
        review.payWith(app.api.Partner.CASH);
        assertEquals(0, payments());
        DriverPaymentController paying = open(OrderState.PAYMENT);
        paying.payWith(app.api.Partner.TERMINAL);
        // The repeated payWith while the first payment is running adds no request, leaving exactly
        // one PaymentRequest.
        paying.payWith(app.api.Partner.TERMINAL);
        assertEquals(1, payments());
    }

    @Test
    public void theReviewsDiscountIsTakenOnTheCostTheTotalDiscounts() {
        DriverPaymentController review = open(OrderState.REVIEW_SUMMARY);
        // 10.00 fare, 1.00 extra and 1.00 added, with a coupon of 10 %.
        review.orderPrices.tariffCost = new app.api.Money(1000L, app.api.Currency.USD);
        review.orderPrices.extraCost = new app.api.Money(100L, app.api.Currency.USD);
        review.orderPrices.addedCost = new app.api.Money(100L, app.api.Currency.USD);
        ((OrderMessage) review.orderState.data).discountRule = new app.api.Coupon();
        ((OrderMessage) review.orderState.data).discountRule.discountRate = 0.1;
        // Cost 1000 + 100 + 100 = 1200; 10 % of it gives a discount of 120, and the total drops to
        // 1200 - 120 = 1080.
        review.updateDiscount();
        Object shown = null;
        for (Object e : review.viewUpdates().test().values()) {
            if (((app.model.TaggedValue) e).type == app.events.OrderDetailsEvent.SET_DISCOUNT) shown = ((app.model.TaggedValue) e).value;
        }
        assertEquals(Long.valueOf(120L), ((app.api.Money) shown).amount);
        assertEquals(Long.valueOf(1080L), review.totalCost().amount);
    }

    /**
     * Counts every PaymentRequest among all messages of all unacknowledged requests in the current
     * host.
     */
    int payments() {
        int n = 0;
        for (app.api.RequestMessage r : host.viewModel.unacknowledged) {
            for (Object m : r.messages) if (m instanceof PaymentRequest) n++;
        }
        return n;
    }
}
