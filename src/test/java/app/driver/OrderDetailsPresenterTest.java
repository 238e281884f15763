/*
 * Robolectric tests of the order details screen that ViewFactory kind 7 builds for an ActiveTrip.
 * One test opens the screen through the router and its activity, as the recent jobs list does; the
 * other drives a cancellation. Each test reads the screen's output by replaying viewUpdates and
 * keeping the last value for each event type. Each reads what went to the server from the session
 * view model's unacknowledged queue, and answers requests through its pending callbacks. host is
 * set by open or by the recent-order test, so it is read only after one of them has run.
 */
package app.driver;

import static org.junit.Assert.*;

import app.events.OrderCardEvent;
import app.messages.AllowedReason;
import selection.ReasonSelection;
import org.robolectric.shadows.ShadowLooper;
import ui.actions.OrderCancellationAction;
import ui.actions.OrderCancellationEvent;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messaging2.ScreenPresenter;
import app.messaging2.ViewFactory;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;

import java.util.List;

import android.content.Intent;
import app.messaging2.ActivityNavigator2;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsPresenterTest {
    /**
     * Subscribes a fresh TestObserver to viewUpdates and walks every value it has received at
     * once. It keeps the payload of the last TaggedValue whose type is the given event, compared
     * by identity. It returns null when nothing matched, so a null result cannot tell an absent
     * event from one sent with null. It sees only what viewUpdates delivers while subscribing.
     */
    private static Object last(OrderDetailsPresenter p, Object event) {
        Object found = null;
        for (Object o : p.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == event) found = v.value;
        }
        return found;
    }

    private PluginHost host;

    /**
     * Builds a fresh graph and a ready session, and wraps an order with the given state and id (5,
     * 6) into an ActiveTrip using the session's clock drift. ViewFactory kind 7 then makes the
     * details screen against the router, and the screen is started before it is returned.
     */
    private OrderDetailsPresenter open(OrderState state) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = state;
        message.order.id = new app.api.Identifier(5L, 6L);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);

        ScreenPresenter opener = host.serviceGraph.navigationModule.router();
        OrderDetailsPresenter screen = (OrderDetailsPresenter) new ViewFactory(opener, trip, 7).get();
        screen.start();
        return screen;
    }

    @Test
    public void recentOrderShowsItsDetails() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the activity the launcher starts on its own, so the next getNextStartedActivity
        // returns the one the router launches.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The run the launcher holds.
        host = (PluginHost) graph.handler.source;
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.FINISHED_PAID;
        message.order.id = new app.api.Identifier(5L, 6L);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        // As the recent jobs open one (TransactionsPresenter): ViewFactory 7 in DriverRecentOrderActivity.
        ScreenPresenter opener = host.serviceGraph.navigationModule.router();
        // launch does its work only once subscribed. ActivityNavigator2 kind 1 makes it start an
        // activity whose intent carries the new screen's key as controller_id.
        opener.launch(null, new ViewFactory(opener, trip, 7), new ActivityNavigator2(opener, 1)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverRecentOrderActivity.class.getName(), next.getComponent().getClassName());
        // The screen is looked up in openScreens by that key; 0 is used when the extra is absent.
        OrderDetailsPresenter screen = (OrderDetailsPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // Its activity comes forward: the screen makes its view and starts.
        Robolectric.buildActivity(DriverRecentOrderActivity.class, next).setup();
        assertSame(trip, last(screen, OrderCardEvent.SHOW_ORDER_DATA));
        // No cost yet: the extended details, without a cost; a finished order can't be cancelled.
        assertSame(trip, last(screen, OrderCardEvent.SHOW_EXTENDED_DETAILS));
        assertEquals(Boolean.FALSE, last(screen, OrderCardEvent.SET_CANCELLABLE));
    }

    @Test
    public void cancellingASearchingOrderSendsTheDriversReason() {
        // Unlike the finished order above, a searching order must be reported cancellable.
        OrderDetailsPresenter screen = open(OrderState.SEARCH);
        assertEquals(Boolean.TRUE, last(screen, OrderCardEvent.SET_CANCELLABLE));
        screen.handleEvent(new OrderCancellationEvent(OrderCancellationAction.LAUNCH_ORDER_CANCELLATION, null));
        // Launching the cancellation first asks the server for cancellation info: the request is
        // the first message of the newest unacknowledged entry.
        Object sent = host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertTrue(String.valueOf(sent), sent instanceof app.messages.CancellationInfoRequest);
        // The server offers the reasons; the driver gives a reason of their own, and the
        // cancellation goes out with it (through the screen's sync services).
        app.messages.CancellationInfoResponse info = new app.messages.CancellationInfoResponse();
        info.allowedReasons = new java.util.ArrayList<>(java.util.Arrays.asList(AllowedReason.CUSTOM_REASON));
        // Answers the pending request with the highest key as the server would. Idling the main
        // looper then lets the reply reach the screen before the reason is chosen.
        host.viewModel.pending.get(java.util.Collections.max(host.viewModel.pending.keySet())).onSuccess(info);
        ShadowLooper.idleMainLooper();
        screen.handleEvent(new OrderCancellationEvent(OrderCancellationAction.CANCEL_ORDER_WITH_REASON, AllowedReason.CUSTOM_REASON));
        screen.handleEvent(new OrderCancellationEvent(OrderCancellationAction.CANCEL_ORDER_WITH_CUSTOM_REASON, "Car broke down"));
        // After the reason pick and the typed comment, the newest unacknowledged message is read
        // as a ReasonSelection and must carry that comment.
        Object cancellation = host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertEquals("Car broke down", ((ReasonSelection) cancellation).comment);
    }
}
