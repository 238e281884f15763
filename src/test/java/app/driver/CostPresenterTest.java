/*
 * Robolectric tests of the fare entry presenter and its view binding. open builds a host with an
 * applied profile, wraps an order in the TRANSFERRING state with id (5, 6) into an ActiveTrip, and
 * keeps the host in a field so tests can inspect its unacknowledged requests and pending replies.
 * The fare test drives the presenter with amount changes and a confirm, then answers the request.
 * The two balance tests instead bind the presenter to a view through binding and check the text
 * its labels show.
 */
package app.driver;

import static org.junit.Assert.*;

import app.events.BalanceEvent;
import app.messages.ApiMoney;
import app.messages.ApiPaymentChangeRequest;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.PaymentLink;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.subjects.MaybeSubject;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import ui.actions.AmountConfirmAction;
import ui.actions.CostActionEvent;

@RunWith(RobolectricTestRunner.class)
public class CostPresenterTest {
    /**
     * Set by open; each test must call open before reading it.
     */
    private PluginHost host;

    private CostPresenter open() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.onMessage(profile).test().assertComplete();
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.TRANSFERRING;
        message.order.id = new app.api.Identifier(5L, 6L);
        // ActiveTrip takes the session's clock drift together with the order message.
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        return new CostPresenter(graph.handler, trip);
    }

    /**
     * Creates the presenter's view with an OrderInfo on the trampoline scheduler, so the binding's
     * work runs on the calling thread and its labels can be read straight after show.
     */
    private static app.cost.CostBinding binding(CostPresenter p) {
        return (app.cost.CostBinding) p.createView(new app.model.OrderInfo(new app.request.RequestFactory(),
                new app.resources.ResourceHolder(RuntimeEnvironment.getApplication()), null, io.reactivex.rxjava3.schedulers.Schedulers.trampoline()));
    }

    /**
     * The same lookup as in the other presenter tests: the last value shown for the given event,
     * or null.
     */
    private static Object last(CostPresenter p, Object event) {
        List<Object> shown = p.viewUpdates().test().values();
        Object found = null;
        for (Object o : shown) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == event) found = v.value;
        }
        return found;
    }

    @Test
    public void enteredFareIsSentAndConfirmed() {
        CostPresenter presenter = open();
        // An amount of zero leaves confirm disabled, while 2500 enables it.
        presenter.handleEvent(new CostActionEvent(AmountConfirmAction.CHANGE_AMOUNT, 0L));
        assertEquals(Boolean.FALSE, last(presenter, BalanceEvent.ENABLE_CONFIRM));
        presenter.handleEvent(new CostActionEvent(AmountConfirmAction.CHANGE_AMOUNT, 2500L));
        assertEquals(Boolean.TRUE, last(presenter, BalanceEvent.ENABLE_CONFIRM));

        presenter.handleEvent(new CostActionEvent(AmountConfirmAction.CONFIRM, null));
        // The confirmed amount goes out as the first message of the last queued request, with the
        // presenter's currency and the order's id, whose high part is 5.
        ApiPaymentChangeRequest sent = (ApiPaymentChangeRequest) host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertEquals(Long.valueOf(2500L), sent.money.amount);
        assertEquals(presenter.currency, sent.money.currency);
        assertEquals(Long.valueOf(5L), sent.orderId.high);
        assertEquals(Boolean.TRUE, last(presenter, BalanceEvent.SHOW_PROGRESS));
        // The server refuses (a payment link to follow): progress is cleared and the error shown.
        MaybeSubject reply = host.viewModel.pending.values().iterator().next();
        PaymentLink link = new PaymentLink();
        link.target = "https://127.0.0.1/pay";
        reply.onSuccess(link);
        // Drains the main looper so the reply's handling runs before the updates are read.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, last(presenter, BalanceEvent.SHOW_PROGRESS));
        // The error is found by its name in the printed updates, because its value is not checked
        // here.
        assertTrue(presenter.viewUpdates().test().values().toString().contains("SHOW_ERROR"));
    }

    @Test
    public void theBalanceShowsAsMoney() {
        app.cost.CostBinding binding = binding(open());
        // 1234 in minor units renders as 12.34 followed by the currency code.
        binding.show(BalanceEvent.SHOW_BALANCE, new ApiMoney(1234L, app.api.Currency.USD));
        assertEquals("12.34 USD", ((app.costview.CostView) binding.delegate).balanceLabel.value.value);
    }

    @Test
    public void aRefusedChangeShowsTheBalanceOnTheErrorLine() {
        app.cost.CostBinding binding = binding(open());
        // The error line formats the same money in the same way as the balance label.
        binding.show(BalanceEvent.SHOW_ERROR, new ApiMoney(1234L, app.api.Currency.USD));
        assertEquals("12.34 USD", ((app.costview.CostView) binding.delegate).errorLabel.value.value);
    }
}
