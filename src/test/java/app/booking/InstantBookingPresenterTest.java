package app.booking;

import static org.junit.Assert.*;

import app.api.RequestMessage;
import app.events.Action;
import app.events.ActionType;
import app.events.EstimationInfo;
import app.events.OfferEventType;
import app.events.RideStatus;
import app.driver.offer.IncomingOfferPresenter;
import app.encoding.OfferHandler;
import app.nav.PendingNavigation;
import app.provider.AppGraph;
import app.screen.DriverContext;
import app.session.PluginHost;
import app.trips.Trip;
import com.lanviren.taxi.driver.DriverApp;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InstantBookingPresenterTest {
    AppGraph graph;
    IncomingOfferPresenter screen;
    PluginHost host;
    OfferHandler offers;
    Activity activity;
    org.robolectric.android.controller.ActivityController<?> page;

    static Trip offer(long id) {
        app.messages.TripDetails details = new app.messages.TripDetails();
        details.id = new app.api.Identifier(id, id);
        details.orderId = new app.api.Identifier(id, id + 1);
        details.createdAt = System.currentTimeMillis();
        details.expiresAt = details.createdAt + 30_000;
        details.arriveTime = 60_000L;
        details.arriveDistance = 900L;
        details.estimation = new app.messages.Estimation();
        details.estimation.arriveTime = 120_000L;
        details.tariff = new app.messages.Tariff();
        details.order = new app.messages.OrderDetails();
        details.order.waypoints = new ArrayList<>();
        for (double lat : new double[] {52.52, 52.50}) {
            app.api.RouteSegment stop = new app.api.RouteSegment();
            stop.location = new app.api.Location2(lat, 13.40, null);
            details.order.waypoints.add(stop);
        }
        return new Trip(details);
    }

    /** An offer reaches the run's offers while the driver is online; its screen opens in the activity the router starts. */
    InstantBookingPresenter showOffer(Trip trip) {
        DriverApp application = (DriverApp) RuntimeEnvironment.getApplication();
        graph = AppGraph.of(application);
        host = app.session.Hosts.ready(graph);
        new app.signin.SignInScreen(graph.handler).start();
        offers = (OfferHandler) host.serviceGraph.clientFactory.get();
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        offers.deps.offerSource.stream.onNext(trip);
        ShadowLooper.idleMainLooper();
        // No activity is in front yet: the router keeps the offer screen's navigation; started as it replays it.
        PendingNavigation nav = (PendingNavigation) graph.navigation.pendingNavigations.get(0);
        // The countdown animates while the offer shows: frames come only as the clock is moved
        // (else the looper's idle runs its frames on until the offer expires).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        page = Robolectric.buildActivity(nav.targetClass,
                new Intent(application, nav.targetClass).putExtra("controller_id", nav.requestCode)).setup();
        activity = (Activity) page.get();
        screen = (IncomingOfferPresenter) graph.navigation.openScreens.get(nav.requestCode);
        return (InstantBookingPresenter) ((DriverContext) activity).getScreenModel();
    }

    List<Object> sent() {
        List<Object> out = new ArrayList<>();
        for (RequestMessage r : host.viewModel.unacknowledged) out.addAll(r.messages);
        return out;
    }

    @Test
    public void theOfferScreenShowsTheOfferAndAcceptSendsTheAcceptRequest() {
        Trip trip = offer(7);
        InstantBookingPresenter presenter = showOffer(trip);
        InstantBookingBinding view = (InstantBookingBinding) presenter.delegate;
        // The offer is shown: its pickup estimate, no expiry label.
        assertEquals(true, view.priceTag.visibleValue.value);
        assertEquals(false, view.expiredLabel.visibleValue.value);
        // The offer screen's accept state reaches the view as it attaches: accept shown and enabled,
        // the countdown running; once the offer's expiry passes, the countdown hides as expired.
        assertEquals(true, view.startButton.visibleValue.value);
        assertEquals(true, view.startButton.enabledValue.value);
        assertEquals(false, view.bidButton.visibleValue.value);
        assertTrue(view.timeline.running);
        assertTrue(sent().isEmpty());
        // The activity's widgets show it: the price tag's text, accept shown, the countdown animating.
        android.widget.TextView priceTag = activity.findViewById(com.lanviren.taxi.driver.R.id.offer_price_tag);
        assertEquals(view.priceTag.textState.value, priceTag.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(com.lanviren.taxi.driver.R.id.offer_accept).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(com.lanviren.taxi.driver.R.id.offer_bid).getVisibility());
        assertNotNull(activity.findViewById(com.lanviren.taxi.driver.R.id.offer_timeline).getAnimation());
        // A press on the accept button sends the accept.
        assertTrue(activity.findViewById(com.lanviren.taxi.driver.R.id.offer_accept).performClick());
        ShadowLooper.idleMainLooper();
        List<Object> requests = sent();
        assertEquals(1, requests.size());
        app.messages.AcceptOfferRequest accept = (app.messages.AcceptOfferRequest) requests.get(0);
        assertEquals(trip.getId(), accept.tripId);
        assertEquals(60_000L, accept.estimation.arriveTime);
    }

    @Test
    public void declineSendsTheDeclineAndClosesTheOffer() {
        Trip trip = offer(8);
        // An offer without an arrival estimate shows, its arrival unknown.
        trip.details().estimation = null;
        InstantBookingBinding view = (InstantBookingBinding) showOffer(trip).delegate;
        assertTrue(((String) view.priceTag.textState.value).startsWith("? \u00b7 "));
        view.cancelButton.clicks.onNext(view.cancelButton);
        ShadowLooper.idleMainLooper();
        List<Object> requests = sent();
        assertEquals(1, requests.size());
        assertEquals(trip.getId(), ((app.messages.DeclineOfferRequest) requests.get(0)).tripId);
        assertTrue(screen.closed);
        assertTrue(offers.deps.declinedOffers.containsKey(trip.getId()));
    }

    @Test
    public void theOffersStateAndEstimateDecideWhatTheButtonsAndLabelsShow() {
        InstantBookingPresenter presenter = showOffer(offer(9));
        InstantBookingBinding view = (InstantBookingBinding) presenter.delegate;
        // While the activity is away, the countdown's updates wait for its widgets: back, it runs.
        page.pause();
        screen.dispatch(OfferEventType.CUSTOM, new Action(ActionType.UPDATE_OFFER_ACCEPT_STATE, new RideStatus(true, true, false, false, true, false, null, System.currentTimeMillis() + 10_000)));
        page.resume().postResume();
        assertNotNull(activity.findViewById(com.lanviren.taxi.driver.R.id.offer_timeline).getAnimation());
        // Bidding: the bid button replaces accept; a hidden countdown means the offer expired.
        screen.dispatch(OfferEventType.CUSTOM, new Action(ActionType.UPDATE_OFFER_ACCEPT_STATE, new RideStatus(true, true, true, true, false, false, null, null)));
        assertEquals(true, view.bidButton.visibleValue.value);
        assertEquals(false, view.startButton.visibleValue.value);
        assertEquals(true, view.expiredLabel.visibleValue.value);
        // While an answer is being sent, accept and bid are disabled.
        presenter.setLoading(true);
        assertEquals(false, view.bidButton.enabledValue.value);
        presenter.setLoading(false);
        screen.dispatch(OfferEventType.CUSTOM, new Action(ActionType.UPDATE_OFFER_ACCEPT_STATE, new RideStatus(true, true, false, false, true, false, null, null)));
        assertEquals(true, view.startButton.visibleValue.value);
        assertEquals(true, view.startButton.enabledValue.value);
        assertEquals(false, view.bidButton.visibleValue.value);
        // A distance under 100 hides the distance; a short arrival shows as a minute, approximate
        // when the location is not accurate to 75.
        app.api.Location2 rough = new app.api.Location2(52.5, 13.4, null);
        rough.accuracy = 200f;
        screen.dispatch(OfferEventType.CUSTOM, new Action(ActionType.SET_ESTIMATION_INFO, new EstimationInfo(50L, 20_000L, rough)));
        assertEquals(false, view.etaLabel2.visibleValue.value);
        assertEquals("~1 min", view.estimateButton.value.value);
        rough.accuracy = 10f;
        screen.dispatch(OfferEventType.CUSTOM, new Action(ActionType.SET_ESTIMATION_INFO, new EstimationInfo(1500L, null, rough)));
        assertEquals(true, view.etaLabel2.visibleValue.value);
        assertEquals("?", view.estimateButton.value.value);
        assertEquals("1.5 km", view.etaLabel2.textState.value);
        // Unanswered until it expires: the screen's expiry timer rebuilds the state (accept hidden, expired).
        // The session's clock is the wall clock: the offer's expiry is moved back rather than waited for.
        Trip shown = (Trip) screen.order;
        shown.details().expiresAt = System.currentTimeMillis() - 1;
        assertEquals(true, view.startButton.visibleValue.value);
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(false, view.startButton.visibleValue.value);
        assertEquals(true, view.expiredLabel.visibleValue.value);
    }
}
