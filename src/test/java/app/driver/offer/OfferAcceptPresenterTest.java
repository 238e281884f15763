/*
 * Drives the offer-accept presenter under Robolectric. Each run builds a ready plugin host from
 * the application's graph, asks a DetailScreenFactory for the presenter of a given trip and index,
 * and records what the presenter emits. The two static helpers read that recording: one pulls the
 * payloads of CUSTOM events that carry a given OfferEvent tag, and the other lists every event's
 * type. The tests check the start-up events for live, expired and already-shown offers, the
 * activity that hosts a preorder offer, and what REJECT_OFFER and SEE_LATER do to the trip and the
 * presenter.
 */
package app.driver.offer;

import static org.junit.Assert.*;

import app.events.OfferEvent;
import app.events.OfferEventType;
import app.events.SearchRange;
import app.messaging2.DetailScreenFactory;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.TaggedValue;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.Trip;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.actions.CreditCardAction;
import ui.actions.OfferDecision;

@RunWith(RobolectricTestRunner.class)
public class OfferAcceptPresenterTest {
    /**
     * Set by every call to open, so it holds the host of the most recent open; tests read its
     * service graph after opening.
     */
    private PluginHost host;

    /**
     * Builds a fresh host on each call and gets the presenter through the same factory a screen
     * would use, passing index straight through; the cast expects the factory to return an
     * OfferAcceptPresenter.
     */
    private OfferAcceptPresenter open(Trip trip, int index) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        // The opener comes from the settings of the service graph's provider, which the cast
        // expects to be a TaggedWrapper.
        ScreenPresenter opener = ((app.logging.TaggedWrapper) host.serviceGraph.provider).getSettings();
        return (OfferAcceptPresenter) new DetailScreenFactory(opener, trip, index).get();
    }

    /** The payloads of the CUSTOM events (PaymentEvents) with the given tag, and the plain events' keys. */
    static List<Object> custom(TestObserver<Object> events, OfferEvent tag) {
        List<Object> found = new ArrayList<>();
        for (Object o : events.values()) {
            TaggedValue v = (TaggedValue) o;
            // A CUSTOM event wraps a second TaggedValue whose type is the tag and whose value is
            // the payload; events of any other type are skipped.
            if (v.type == OfferEventType.CUSTOM && ((TaggedValue) v.value).type == tag) found.add(((TaggedValue) v.value).value);
        }
        return found;
    }

    static List<Object> kinds(TestObserver<Object> events) {
        List<Object> found = new ArrayList<>();
        // Keeps every type in emission order, duplicates included, so callers can ask whether a
        // type appeared at all.
        for (Object o : events.values()) found.add(((TaggedValue) o).type);
        return found;
    }

    @Test
    public void preorderOfferShowsItsCountdownAndPlaysSoundUntilExpiry() {
        // IncomingOfferPresenterTest.offer builds the trip; a positive second argument gives a
        // live offer, while the expired case below passes a negative one.
        Trip trip = IncomingOfferPresenterTest.offer(3, 30_000);
        OfferAcceptPresenter presenter = open(trip, 0);
        // Subscribes before start so the events emitted during start are recorded; get(0) below
        // takes the first matching event.
        TestObserver<Object> events = presenter.viewUpdates().test();
        presenter.start();
        // For a live offer, see-later is not shown as a full button, and the accept state carries
        // an active range.
        assertEquals(Boolean.FALSE, custom(events, OfferEvent.SHOW_SEE_LATER_AS_FULL_BUTTON).get(0));
        SearchRange range = (SearchRange) custom(events, OfferEvent.UPDATE_OFFER_ACCEPT_STATE).get(0);
        assertTrue(range.active);
        // A live offer that has not been shown plays its sound, and start marks the trip as shown.
        assertTrue(kinds(events).contains(OfferEventType.PLAY_SOUND));
        assertTrue(trip.shown);
    }

    @Test
    public void preorderOfferOpensInItsActivityWhichShowsItsRoute() {
        Trip trip = IncomingOfferPresenterTest.offer(11, 30_000);
        open(trip, 0);
        // host was set by the open call above, so this opener belongs to the same host as the
        // presenter.
        ScreenPresenter opener = ((app.logging.TaggedWrapper) host.serviceGraph.provider).getSettings();
        com.lanviren.taxi.newdriver.view.DriverLauncherActivity launcher = org.robolectric.Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class).setup().get();
        // Drains the intent the launcher started during its own setup, so the read after execute
        // returns only the offer's intent.
        org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
        // The preorders list opens the offer (PreordersScreen: DetailScreenFactory 0, NavigationConsumer 15).
        opener.execute(null, new DetailScreenFactory(opener, trip, 0), new app.messaging2.NavigationConsumer(opener, 15)).subscribe();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<com.lanviren.taxi.driver.view.DriverPreorderOfferActivity> page =
                org.robolectric.Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity.class, next).setup();
        // The activity built from that intent exposes the presenter, which setup has already
        // started.
        OfferAcceptPresenter presenter = (OfferAcceptPresenter) page.get().getPresenter();
        // The activity is the offer's view: the route is drawn on its map while it is in front.
        assertTrue(presenter.started);
        assertNotNull(presenter.orderInfoHelper.locationSource);
        // Pausing the activity clears the location source, so the route is fed only while the page
        // is in front.
        page.pause();
        assertNull(presenter.orderInfoHelper.locationSource);
    }

    @Test
    public void expiredOrAlreadyShownOfferStaysSilent() {
        // A negative second argument gives an offer whose expiry has already passed.
        Trip expired = IncomingOfferPresenterTest.offer(4, -1_000);
        OfferAcceptPresenter presenter = open(expired, 1);
        TestObserver<Object> events = presenter.viewUpdates().test();
        presenter.start();
        // An expired offer shows see-later as a full button and emits STOP_SOUND instead of
        // PLAY_SOUND.
        assertEquals(Boolean.TRUE, custom(events, OfferEvent.SHOW_SEE_LATER_AS_FULL_BUTTON).get(0));
        assertFalse(kinds(events).contains(OfferEventType.PLAY_SOUND));
        assertTrue(kinds(events).contains(OfferEventType.STOP_SOUND));

        Trip open = IncomingOfferPresenterTest.offer(5, 30_000);
        // Marking the trip shown before start keeps the second presenter silent even though this
        // offer is still live.
        open.shown = true;
        OfferAcceptPresenter second = open(open, 0);
        TestObserver<Object> secondEvents = second.viewUpdates().test();
        second.start();
        assertFalse(kinds(secondEvents).contains(OfferEventType.PLAY_SOUND));
    }

    @Test
    public void rejectDeclinesTheOfferAndClosesSeeLaterOnlyCloses() {
        Trip trip = IncomingOfferPresenterTest.offer(6, 30_000);
        OfferAcceptPresenter presenter = open(trip, 0);
        presenter.start();
        // The decision goes in as an ActionEvent3 inside a CUSTOM ActionEvent20, which is the
        // shape handleEvent reads the offer's decisions from.
        presenter.handleEvent(new ui.actions.ActionEvent20(CreditCardAction.CUSTOM, new ui.actions.ActionEvent3(OfferDecision.REJECT_OFFER, null)));
        assertTrue(trip.handled);
        assertTrue(presenter.closed);
        // A rejection marks the trip handled, closes the presenter and records the trip's id among
        // the repository's declined offers.
        assertTrue(presenter.offerRepository.deps.declinedOffers.containsKey(trip.getId()));

        Trip later = IncomingOfferPresenterTest.offer(8, 30_000);
        OfferAcceptPresenter other = open(later, 0);
        other.start();
        // SEE_LATER closes the presenter but leaves the trip unhandled.
        other.handleEvent(new ui.actions.ActionEvent20(CreditCardAction.CUSTOM, new ui.actions.ActionEvent3(OfferDecision.SEE_LATER, null)));
        assertTrue(other.closed);
        assertFalse(later.handled);
    }
}
