/*
 * Checks, under Robolectric, that a trip offer passed to the session's view model becomes the
 * current offer of a started DriverMainPresenter. mainMap builds the app graph, readies a plugin
 * host, sets up the launcher activity and starts the presenter, and it stores graph and host in
 * fields that the tests then read. Each test sends messages through host.viewModel.onMessage,
 * idles the main looper so that posted work runs, and then inspects lifecycleHelper.currentOffer.
 * The second test shows that status messages arriving before or after the offer decide whether it
 * opens.
 */
package app.supplier;

import static org.junit.Assert.*;

import app.driver.DriverMainPresenter;
import app.offers.TripOffer;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.Trip;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewFactorySupplierTest {
    /**
     * Both fields are set by mainMap, so each test calls mainMap before it touches host or graph.
     */
    private PluginHost host;
    private AppGraph graph;

    /** The main map started over the launcher, as DriverMainPresenterTest builds it. */
    private DriverMainPresenter mainMap() {
        // The graph comes from the Robolectric application, so the presenter built below and the
        // host share the graph's one handler.
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        // The launcher is set up before the presenter starts, so that the main map starts over it.
        org.robolectric.Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class).setup();
        DriverMainPresenter presenter = new DriverMainPresenter(graph.handler);
        presenter.start();
        return presenter;
    }

    /**
     * Builds a trip whose id is (id, id) and whose order id is (id, id + 1); offer(9), for
     * example, gives order id (9, 10). It expires 30 000 ms after creation, has a 60 000 ms arrive
     * time and has a single waypoint.
     */
    private static Trip offer(long id) {
        app.messages.TripDetails details = new app.messages.TripDetails();
        details.id = new app.api.Identifier(id, id);
        details.orderId = new app.api.Identifier(id, id + 1);
        details.createdAt = System.currentTimeMillis();
        details.expiresAt = details.createdAt + 30_000;
        details.arriveTime = 60_000L;
        details.tariff = new app.messages.Tariff();
        details.order = new app.messages.OrderDetails();
        details.order.waypoints = new java.util.ArrayList<>();
        app.api.RouteSegment stop = new app.api.RouteSegment();
        stop.location = new app.api.Location2(52.52, 13.40, null);
        details.order.waypoints.add(stop);
        return new Trip(details);
    }

    @Test
    public void offerFromServerOpensOverTheMainMap() {
        DriverMainPresenter map = mainMap();
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        Trip sent = offer(9);
        // assertComplete only shows that the message was accepted; the offer appears once posted
        // work runs, which is why the main looper is idled next.
        host.viewModel.onMessage(sent.details()).test().assertComplete();
        ShadowLooper.idleMainLooper();
        TripOffer shown = (TripOffer) map.lifecycleHelper.currentOffer;
        assertNotNull(shown);
        // Checked with assertSame: the shown offer wraps the same details object that was sent,
        // and its presenter holds the graph's handler.
        assertSame(sent.details(), shown.trip.details());
        assertSame(graph.handler, shown.presenter.handler);
    }

    @Test
    public void serverStatusMessageDecidesWhetherAnOfferShows() {
        DriverMainPresenter map = mainMap();
        // The server reports the driver offline (message 610, no order active): no offer opens.
        app.messages.OrderStatusMessage status = new app.messages.OrderStatusMessage();
        status.status = app.messages.OrderStatus.OFFLINE;
        // OFFLINE arrives first, so the offer sent next is held and not shown.
        host.viewModel.onMessage(status).test().assertComplete();
        Trip held = offer(11);
        host.viewModel.onMessage(held.details()).test().assertComplete();
        ShadowLooper.idleMainLooper();
        assertNull(map.lifecycleHelper.currentOffer);
        // Online for an order that is not the driver's active one: ignored, still none.
        status.status = app.messages.OrderStatus.ONLINE;
        // The same status message object is reused for every send, and only status and orderId
        // change between sends; the id (1, 2) matches no order that this test created.
        status.orderId = new app.api.Identifier(1L, 2L);
        host.viewModel.onMessage(status).test().assertComplete();
        ShadowLooper.idleMainLooper();
        assertNull(map.lifecycleHelper.currentOffer);
        // Then online: the offer held opens over the main map.
        status.orderId = null;
        // With orderId cleared, the ONLINE status applies, and the offer held since the OFFLINE
        // status opens without being sent again.
        host.viewModel.onMessage(status).test().assertComplete();
        ShadowLooper.idleMainLooper();
        assertSame(held.details(), ((TripOffer) map.lifecycleHelper.currentOffer).trip.details());
    }
}
