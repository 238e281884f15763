/*
 * Tests the pre-booking offer presenter in two ways. The first test builds it directly on an
 * OrderInfo and fires its binding's button subjects, then sends custom events and reads the
 * buttons' visibility. The second test opens a scheduled trip through the app graph and the router
 * into a real Robolectric activity, reads the countdown label, presses start and looks for the
 * accept among the session's unacknowledged requests. The first test records every value of the
 * presenter's state stream in click order. The second test pauses the choreographer before the
 * activity is built so the countdown can be read.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.events.GeoEvent;
import app.events.OfferEvent;
import app.events.OfferEventType;
import app.events.PaymentEvent;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.request.RequestFactory;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.actions.OfferDecision;

@RunWith(RobolectricTestRunner.class)
public class PreBookingPresenterTest {
    @Test
    public void scheduledOfferButtonsSendTheirDecisions() {
        // Schedulers.trampoline runs scheduled work on the calling thread, so each click's
        // emission is in the list before the next line runs.
        PreBookingPresenter presenter = new PreBookingPresenter(new OrderInfo(new RequestFactory(),
                new ResourceHolder(RuntimeEnvironment.getApplication()), null, Schedulers.trampoline()));
        PreBookingBinding view = (PreBookingBinding) presenter.delegate;
        List<Object> events = new ArrayList<>();
        // The subscription is made before any click, so the four emissions land in events in the
        // order of the clicks below.
        presenter.state.subscribe(events::add);
        view.confirmButton.clicks.onNext(view.confirmButton);
        // The back button is reached through getSubject instead of a clicks field.
        view.backButton.getSubject().onNext(view.backButton);
        view.startButton.clicks.onNext(view.startButton);
        view.cancelButton.clicks.onNext(view.cancelButton);
        // Confirm and back both map to SEE_LATER, start to ACCEPT_OFFER and cancel to
        // REJECT_OFFER, in the same order as the clicks above.
        OfferDecision[] expected = {OfferDecision.SEE_LATER, OfferDecision.SEE_LATER, OfferDecision.ACCEPT_OFFER, OfferDecision.REJECT_OFFER};
        assertEquals(expected.length, events.size());
        for (int i = 0; i < expected.length; i++) {
            // Each emission is a LabeledValue wrapping another LabeledValue, and the decision is
            // the inner one's type.
            assertEquals(expected[i], ((LabeledValue) ((LabeledValue) events.get(i)).value).type);
        }
        // The custom event 0 shows the text confirm button (true) or the arrow back button (false).
        presenter.onEvent(new GeoEvent(OfferEventType.CUSTOM, new PaymentEvent(OfferEvent.values()[0], true)));
        // The two events differ only in their flag, so the two buttons swap visibility between
        // them.
        assertEquals(true, view.confirmButton.visibleValue.value);
        assertEquals(false, view.backButton.visibleValue.value);
        presenter.onEvent(new GeoEvent(OfferEventType.CUSTOM, new PaymentEvent(OfferEvent.values()[0], false)));
        assertEquals(false, view.confirmButton.visibleValue.value);
        assertEquals(true, view.backButton.visibleValue.value);
    }

    @Test
    public void aScheduledOfferOpensInItsActivityAndItsStartButtonSendsTheAccept() {
        com.lanviren.taxi.driver.DriverApp application = (com.lanviren.taxi.driver.DriverApp) RuntimeEnvironment.getApplication();
        app.provider.AppGraph graph = app.provider.AppGraph.of(application);
        app.session.PluginHost host = app.session.Hosts.ready(graph);
        app.trips.Trip trip = InstantBookingPresenterTest.offer(11);
        // The pick-up is set two hours ahead (2 × 3,600,000 ms), so once a little time passes the
        // label is expected to start with 1 h 59 min.
        trip.details().pickupTime = System.currentTimeMillis() + 2 * 3_600_000L;
        // As the driver's state handler opens a scheduled offer: its screen in the activity the router starts.
        app.messaging2.ScreenPresenter opener = ((app.logging.TaggedWrapper) host.serviceGraph.provider).getSettings();
        opener.show(null, new app.messaging2.DetailScreenFactory(opener, trip, 1), new app.messaging2.ActivityNavigator(opener, 17)).create();
        // Idling the main looper lets the posted navigation run, so pendingNavigations has its
        // entry by the next line.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        app.nav.PendingNavigation nav = (app.nav.PendingNavigation) graph.navigation.pendingNavigations.get(0);
        // Its countdown animates: frames come only as the clock is moved (else idle runs them on to the expiry).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        android.app.Activity activity = (android.app.Activity) org.robolectric.Robolectric.buildActivity(nav.targetClass,
                new android.content.Intent(application, nav.targetClass).putExtra("controller_id", nav.requestCode)).setup().get();
        PreBookingPresenter presenter = (PreBookingPresenter) ((app.screen.DriverContext) activity).getScreenModel();
        PreBookingBinding view = (PreBookingBinding) presenter.delegate;
        // The offer's panel shows the time left to its pick-up.
        String timeLeft = (String) view.timeLabel.textState.value;
        // The label itself is the failure message, so a mismatch shows the actual text.
        assertTrue(timeLeft, timeLeft.startsWith("1 h 59 min ") && timeLeft.endsWith(" left"));
        view.startButton.clicks.onNext(view.startButton);
        // Idling lets the accept request be queued on the session before it is searched for.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        app.messages.AcceptOfferRequest accept = null;
        // Every envelope and every message in it is scanned, and the last AcceptOfferRequest found
        // is kept. If none is found, accept stays null and the assertion below ends in a
        // NullPointerException.
        for (app.api.RequestMessage r : host.viewModel.unacknowledged) {
            for (Object m : r.messages) if (m instanceof app.messages.AcceptOfferRequest) accept = (app.messages.AcceptOfferRequest) m;
        }
        assertEquals(trip.getId(), accept.tripId);
    }
}
