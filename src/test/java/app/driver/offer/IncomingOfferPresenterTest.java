/*
 * Robolectric tests of how trip offers reach the driver's screen and how IncomingOfferPresenter
 * handles them. driverScreen builds a ready session and starts a SignInScreen, whose
 * lifecycleHelper.currentOffer holds the offer on show. Each test first reports the driver online,
 * then pushes trips into the offer source or through the view model, and idles the main looper
 * before reading the shown offer. The tests cover attaching the presenter to its trip and later
 * views, replacing a shown offer by one that expires sooner, rejecting an offer, and going offline
 * once the server answers.
 */
package app.driver.offer;

import static org.junit.Assert.*;

import app.api.Identifier;
import app.encoding.OfferHandler;
import app.messages.TripDetails;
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
public class IncomingOfferPresenterTest {
    /**
     * Both are set by driverScreen and read by each test after it.
     */
    private PluginHost host;
    private AppGraph graph;

    private app.signin.SignInScreen driverScreen() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        app.signin.SignInScreen main = new app.signin.SignInScreen(graph.handler);
        main.start();
        return main;
    }

    /**
     * Builds a trip whose id uses id for both parts and whose order id uses id and id + 1. Its
     * expiry is expiresIn ms after now. It has two stops, at latitudes 52.52 and 52.50 with
     * longitude 13.40.
     */
    static Trip offer(long id, long expiresIn) {
        TripDetails details = new TripDetails();
        details.id = new Identifier(id, id);
        details.orderId = new Identifier(id, id + 1);
        details.createdAt = System.currentTimeMillis();
        details.expiresAt = details.createdAt + expiresIn;
        details.arriveTime = 60_000L;
        details.tariff = new app.messages.Tariff();
        details.tariff.showDropoffForInstantOffers = true;
        details.order = new app.messages.OrderDetails();
        details.order.waypoints = new java.util.ArrayList<>();
        for (double lat : new double[] {52.52, 52.50}) {
            app.api.RouteSegment stop = new app.api.RouteSegment();
            stop.location = new app.api.Location2(lat, 13.40, null);
            details.order.waypoints.add(stop);
        }
        return new Trip(details);
    }

    @Test
    public void offerOnTheRunsOfferSourceOpensIncomingOfferOverDriverScreen() {
        app.signin.SignInScreen main = driverScreen();
        OfferHandler offers = (OfferHandler) host.serviceGraph.clientFactory.get();
        // The server reports the driver online: open offers may be shown.
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        Trip trip = offer(7, 30_000);
        offers.deps.offerSource.stream.onNext(trip);
        // Offer handling runs on the main looper, so it must be idled before currentOffer is read.
        ShadowLooper.idleMainLooper();
        TripOffer shown = (TripOffer) main.lifecycleHelper.currentOffer;
        assertNotNull(shown);
        assertSame(trip, shown.trip);
        assertTrue(trip.listeners.contains(shown.presenter.tripListener));
        // The trip's two stops give the presenter's order info stop markers.
        assertFalse(shown.presenter.orderInfoHelper.stopMarkers.isEmpty());
        // A view that comes later gets each custom state the started offer set: its estimate and its accept state.
        shown.presenter.start();
        java.util.List<Object> kept = new java.util.ArrayList<>();
        for (Object event : shown.presenter.viewUpdates().test().values()) {
            app.model.TaggedValue e = (app.model.TaggedValue) event;
            // A CUSTOM update wraps another TaggedValue whose type names the custom action.
            if (e.type == app.events.OfferEventType.CUSTOM) kept.add(((app.model.TaggedValue) e.value).type);
        }
        // The collected types serve as the failure message.
        assertTrue(kept.toString(), kept.contains(app.events.ActionType.SET_ESTIMATION_INFO));
        assertTrue(kept.toString(), kept.contains(app.events.ActionType.UPDATE_OFFER_ACCEPT_STATE));
    }

    @Test
    public void offerMessageFromServerReachesTheOfferPicker() {
        app.signin.SignInScreen screen = driverScreen();
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        Trip sent = offer(9, 30_000);
        // The server's message 402 (the offer) reaches the session.
        host.viewModel.onMessage(sent.details()).test().assertComplete();
        ShadowLooper.idleMainLooper();
        TripOffer shown = (TripOffer) screen.lifecycleHelper.currentOffer;
        assertNotNull(shown);
        // The shown offer wraps the same details object that the message carried.
        assertSame(sent.details(), shown.trip.details());
    }

    @Test
    public void offerForAnotherOrderReplacesTheShownOneAndRejectDeclines() {
        app.signin.SignInScreen screen = driverScreen();
        OfferHandler offers = (OfferHandler) host.serviceGraph.clientFactory.get();
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        // The first offer expires in 30 s; the second below expires in 20 s, so the picker takes
        // the second.
        Trip first = offer(10, 30_000);
        offers.deps.offerSource.stream.onNext(first);
        ShadowLooper.idleMainLooper();
        IncomingOfferPresenter firstScreen = ((TripOffer) screen.lifecycleHelper.currentOffer).presenter;
        // The same offer again changes nothing.
        offers.deps.offerSource.stream.onNext(first);
        ShadowLooper.idleMainLooper();
        // Pushing the same trip again keeps the same presenter rather than opening a new one.
        assertSame(firstScreen, ((TripOffer) screen.lifecycleHelper.currentOffer).presenter);

        // The picker takes the offer that expires first.
        Trip second = offer(20, 20_000);
        offers.deps.offerSource.stream.onNext(second);
        ShadowLooper.idleMainLooper();
        assertTrue(firstScreen.closed);
        // The closed offer lets its trip and its expiry timer go (onDetach).
        assertFalse(first.listeners.contains(firstScreen.tripListener));
        assertNull(firstScreen.pendingTimeout);
        TripOffer shown = (TripOffer) screen.lifecycleHelper.currentOffer;
        assertSame(second, shown.trip);

        // A reject arrives as a CUSTOM action that wraps REJECT_OFFER with no payload.
        shown.presenter.handleEvent(new ui.actions.ActionEvent20(ui.actions.CreditCardAction.CUSTOM, new ui.actions.ActionEvent28(ui.actions.OfferBidAction.REJECT_OFFER, null)));
        assertTrue(second.handled);
        assertTrue(shown.presenter.closed);
        // The rejected offer is recorded in declinedOffers under the trip's id.
        assertTrue(offers.deps.declinedOffers.containsKey(second.getId()));
    }

    @Test
    public void goingOfflineFromAnOfferClosesItOnceTheServerTakesTheStatus() {
        app.signin.SignInScreen screen = driverScreen();
        OfferHandler offers = (OfferHandler) host.serviceGraph.clientFactory.get();
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        offers.deps.offerSource.stream.onNext(offer(30, 30_000));
        ShadowLooper.idleMainLooper();
        IncomingOfferPresenter shown = ((TripOffer) screen.lifecycleHelper.currentOffer).presenter;
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        // Collects errors that no subscriber handles during the offline change; the list must be
        // empty at the end.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            shown.handleEvent(new ui.actions.ActionEvent20(ui.actions.CreditCardAction.CUSTOM, new ui.actions.ActionEvent28(ui.actions.OfferBidAction.GO_OFFLINE_CONFIRM, null)));
            // The server takes the offline status: its answer (a success) ends the status change empty.
            app.messages.StatusChangeResult answer = new app.messages.StatusChangeResult();
            answer.success = true;
            // The offline confirm left one pending request; running the answer for its key
            // finishes that request on this thread.
            new transport.ResponseTask(host.viewModel, host.viewModel.pending.keySet().iterator().next(), answer).run();
            ShadowLooper.idleMainLooper();
            assertTrue(shown.closed);
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            // Runs in finally so the collecting handler is removed even when an assertion fails.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }
}
