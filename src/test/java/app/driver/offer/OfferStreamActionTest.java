package app.driver.offer;

import static org.junit.Assert.*;

import app.encoding.OfferHandler;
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
public class OfferStreamActionTest {
    @Test
    public void afterGoingOfflineTheOffersStateIsReadAndTheOfferCloses() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        app.signin.SignInScreen main = new app.signin.SignInScreen(graph.handler);
        main.start();
        OfferHandler offers = (OfferHandler) host.serviceGraph.clientFactory.get();
        ((status.OnlineStatusSource) host.serviceGraph.shiftRepository.get()).updates.onNext(app.messages.OrderStatus.ONLINE);
        app.messages.TripDetails details = new app.messages.TripDetails();
        details.id = new app.api.Identifier(31L, 31L);
        details.orderId = new app.api.Identifier(31L, 32L);
        details.createdAt = System.currentTimeMillis();
        details.expiresAt = details.createdAt + 30_000;
        details.arriveTime = 60_000L;
        details.tariff = new app.messages.Tariff();
        details.order = new app.messages.OrderDetails();
        details.order.waypoints = new java.util.ArrayList<>();
        Trip trip = new Trip(details);
        offers.deps.offerSource.stream.onNext(trip);
        ShadowLooper.idleMainLooper();
        IncomingOfferPresenter shown = ((TripOffer) main.lifecycleHelper.currentOffer).presenter;
        // The status change ended with no answer (the server took the offline status): the offer
        // reads the offers not yet handled (kind 10 declines the obsolete ones and closes it), and
        // the step completes (kind 17) so the offer's going-offline flow finishes.
        ((io.reactivex.rxjava3.core.Completable) new OfferStreamAction(shown, 1).apply(java.util.Optional.empty())).test().assertComplete();
        assertTrue(shown.closed);
        assertFalse(trip.declined);
        // A present answer needs no follow-up.
        ((io.reactivex.rxjava3.core.Completable) new OfferStreamAction(shown, 1).apply(java.util.Optional.of(trip))).test().assertComplete();
    }
}
