/*
 * Tests the taximeter control of a trip screen. open builds an order with a fixed estimated cost
 * and a single log event for the given state and time, plus a DriverOnTheWayController marked
 * started. It adds a ModuleScope of five presenters over one DriverOnTheWayFeature, then ties
 * these to the session view model in a TaximeterControl. The tests start the control and read the
 * text state of the fare, timer and distance presenters, and the updater's mode and deadline.
 * start throws until the clock drift has samples; the expected deadline is the event time minus
 * the drift average.
 */
package app.driver;

import static org.junit.Assert.*;

import app.messages.Estimation;
import app.messages.Order;
import app.messages.OrderEvent;
import app.messages.OrderLog;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.Tariff;
import app.provider.AppGraph;
import app.screens.ModePresenter;
import app.screens.SimplePresenter;
import app.screens.ToolbarPresenter;
import app.session.PluginHost;
import app.tasks.ModuleScope;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaximeterControlTest {
    /**
     * Both are replaced on each open, so after a second open they belong to the newer control.
     */
    PluginHost host;
    ModuleScope scope;

    /** The taximeter over the trip's bottom sheet (the five-view scope) of a shown trip screen, for an order in this state. */
    TaximeterControl open(OrderState state, long stateTime) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        // Nothing in the run sets the session's locale yet (noted in the report): the default one.
        host.viewModel.stateHolder.locale = app.money.AppLocale.DEFAULT;
        OrderMessage message = new OrderMessage();
        message.order = new Order();
        message.order.state = state;
        message.order.tariff = new Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        message.order.estimation = new Estimation();
        message.order.estimation.fixedCost = true;
        message.order.estimation.cost = new app.api.Money();
        // Amount 1500 with fixedCost true, so the estimate is a fixed price.
        message.order.estimation.cost.amount = 1500L;
        message.order.log = new OrderLog();
        message.order.log.events = new ArrayList();
        OrderEvent event = new OrderEvent();
        event.state = state;
        event.time = stateTime;
        // The only log event carries the order's state and the time the timer counts from.
        message.order.log.events.add(event);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(new app.api.Identifier(5L, 6L));
        DriverOnTheWayController screen = new DriverOnTheWayController(graph.handler, trip);
        // Set by hand rather than by running the screen's start.
        screen.started = true;
        app.driver2.DriverOnTheWayFeature sheet = new app.driver2.DriverOnTheWayFeature(listener -> { });
        Function none = v -> null;
        // The five slots are read back by the tests as scope.presenter (the timer), fareView and
        // distanceView.
        scope = new ModuleScope(new ToolbarPresenter(sheet, none, none), new SimplePresenter(sheet, none),
                new ModePresenter(sheet, none), new ModePresenter(sheet, none), new SimplePresenter(sheet, none));
        return new TaximeterControl(scope, host.viewModel, screen, screen.messageBus, trip);
    }

    @Test
    public void startedTripShowsTheBookedFareAndCountsFromTheStart() {
        long now = System.currentTimeMillis();
        // The STARTED event is 65,000 ms, 65 s, in the past.
        TaximeterControl meter = open(OrderState.STARTED, now - 65_000L);
        meter.start();
        ShadowLooper.idleMainLooper();
        ModePresenter fare = (ModePresenter) scope.fareView;
        assertNotNull(fare.textState.value);
        assertNotNull("the timer counts from the start", ((ModePresenter) scope.presenter).textState.value);
    }

    @Test
    public void arrivalAndTransferCountFromTheirEventsAndHiddenPricesAreNotShown() {
        // Waiting at the pickup: the timer's deadline is the arrival in server time, the price is hidden.
        TaximeterControl waiting = open(OrderState.ARRIVED, 5_000L);
        waiting.activeOrder.getOrder().driverSettings.hidePrice = true;
        // Before the clock is synced there is no server offset: the count refuses to start.
        try {
            waiting.start();
            fail("started against an unsynced clock");
        } catch (RuntimeException expected) {
            assertEquals("TimeSyncer is not initialized", expected.getMessage());
        }
        // Cleared so that start runs again after the failed attempt.
        waiting.started = false;
        // Equal sum and count give the drift the samples start needs.
        host.viewModel.clockDrift.sum = 200L;
        host.viewModel.clockDrift.count = 200L;
        waiting.start();
        assertEquals(3, waiting.stateUpdater.mode);
        // The expected deadline is the arrival time of 5,000 minus the view model's drift average.
        assertEquals(Long.valueOf(5_000L - host.viewModel.clockDrift.average()), waiting.stateUpdater.deadline);
        // With hidePrice true, the fare shows the on-request string instead of the 1500 amount.
        assertEquals(waiting.context.resources.strings().fareOnRequest(), ((ModePresenter) scope.fareView).textState.value);
        // Under way without a taximeter reading: counted from the transfer, and no amount or distance shown.
        TaximeterControl riding = open(OrderState.TRANSFERRING, 9_000L);
        // open made a new session, so its drift is given samples again before start.
        host.viewModel.clockDrift.sum = 200L;
        host.viewModel.clockDrift.count = 200L;
        riding.start();
        assertEquals(Long.valueOf(9_000L - host.viewModel.clockDrift.average()), riding.stateUpdater.deadline);
        // Read from the scope that the second open set, not from the waiting control's scope.
        assertNull(((ModePresenter) scope.fareView).textState.value);
        assertNull(((SimplePresenter) scope.distanceView).textState.value);
    }
}
