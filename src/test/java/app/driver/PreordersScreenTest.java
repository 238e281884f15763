/*
 * Robolectric tests of the preorders screen, built directly on graph.handler: dismissing an offer,
 * switching the list's trip type, and the offline preorders switch that sends a TripConfig to the
 * server. start wires a new PluginHost into the handler by hand and feeds it a profile, an empty
 * vehicle state and an empty trip config. offer makes trips whose pickup is an hour ahead. Results
 * are read from the offer cache, the order type subject, the view model's unacknowledged queue and
 * pending map, and the last view update of each kind.
 */
package app.driver;

import static org.junit.Assert.*;

import app.api.Identifier;
import app.events.OrdersListEvent;
import app.messages.TripDetails;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.Trip;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreordersScreenTest {
    PluginHost host;
    AppGraph graph;

    void start() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // The handler's source is set to this host before acquire is called, so acquire runs with
        // this host in place.
        host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        graph.handler.acquire(new Object());
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // A profile with a nonzero timestamp. assertComplete checks at once that the view model
        // took it synchronously.
        host.viewModel.onMessage(profile).test().assertComplete();
        // Nothing in the tree sets the session's locale yet (reported): the app's default.
        host.viewModel.stateHolder.locale = app.money.AppLocale.DEFAULT;
    }

    /**
     * Both ids come from one number. offer(3) gives trip id (3, 3) and order id (4, 3). pickupTime
     * is 3,600,000 ms, one hour, after now.
     */
    static Trip offer(long id) {
        TripDetails details = new TripDetails();
        details.id = new Identifier(id, id);
        details.orderId = new Identifier(id + 1, id);
        details.pickupTime = System.currentTimeMillis() + 3_600_000L;
        return new Trip(details);
    }

    @Test
    public void dismissedOfferLeavesTheListAndTheTabFollowsTheChoice() {
        start();
        PreordersScreen screen = new PreordersScreen(graph.handler);
        Trip kept = offer(3L), dismissed = offer(5L);
        screen.orderHandler.put(kept);
        screen.orderHandler.put(dismissed);
        // Subscribed before the dismissal, so it records exactly the dismissed trip.
        io.reactivex.rxjava3.observers.TestObserver changes = screen.orderHandler.offerChanges().test();
        // Dismissing marks the trip declined, emits it on offerChanges and drops it from the cache
        // snapshot, leaving only kept.
        screen.handleEvent(new app.screenevents.OrderSelectEvent(app.screenevents.OrderAction.DISMISS_OFFER, dismissed));
        assertTrue(dismissed.declined);
        changes.assertValue(dismissed);
        assertEquals(java.util.Collections.singletonList(kept), ((app.offers.OfferCache) screen.orderHandler.store.offerSource.d).snapshot());
        // A trip type choice becomes the current value of orderTypeSubject.
        screen.handleEvent(new app.screenevents.OrderSelectEvent(app.screenevents.OrderAction.SELECT_TRIP_TYPE, app.trips.TripType.OFFER));
        assertEquals(app.trips.TripType.OFFER, screen.orderTypeSubject.getValue());
    }

    @Test
    public void offlinePreordersSwitchSendsOneUpdateAtATimeWithProgress() {
        start();
        // tripConfig is now the very object in ordersState, so assertNotSame below shows the sent
        // config is a separate copy.
        host.viewModel.tripConfig = host.viewModel.ordersState;
        PreordersScreen screen = new PreordersScreen(graph.handler);
        // The switch's analytics event fails in the Firebase logger (a Boolean property where it
        // takes Strings, events.EventPayload: see the report), so no analytics here.
        app.logging.BookingEvents analytics = app.analytics.Analytics.sink;
        // The analytics sink is saved here and restored after the last assertion.
        app.analytics.Analytics.sink = null;
        screen.handleEvent(new app.screenevents.OrderSelectEvent(app.screenevents.OrderAction.ENABLE_PREORDERS_WHEN_OFFLINE, Boolean.TRUE));
        app.messages.TripConfig sent = (app.messages.TripConfig) host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertTrue(sent.offlinePreordersEnabled);
        // The session's config is kept as it was until the server answers.
        assertNotSame(sent, host.viewModel.tripConfig);
        assertEquals(Boolean.TRUE, last(screen, OrdersListEvent.SHOW_PROGRESS));
        // A second switch while the first update runs sends nothing more.
        int requests = host.viewModel.pending.size();
        screen.handleEvent(new app.screenevents.OrderSelectEvent(app.screenevents.OrderAction.ENABLE_PREORDERS_WHEN_OFFLINE, Boolean.FALSE));
        assertEquals(requests, host.viewModel.pending.size());
        // Completes the first pending entry as the server would. After the main looper idles,
        // progress must read false again.
        host.viewModel.pending.values().iterator().next().onComplete();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, last(screen, OrdersListEvent.SHOW_PROGRESS));
        app.analytics.Analytics.sink = analytics;
    }

    /**
     * Same replay as in the other screen tests: the payload of the last update whose type is the
     * event, or null if none matched.
     */
    static Object last(PreordersScreen p, Object event) {
        Object found = null;
        for (Object o : p.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == event) found = v.value;
        }
        return found;
    }
}
