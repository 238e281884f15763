/*
 * Exercises three uses of a shared callback type, each through the screen or service that builds
 * it, while RxJava's global error handler collects errors so each test can assert that none
 * escaped. The @Before method builds the graph and a ready host, and the @After method restores
 * RxJava's plugins. One test pushes locations into a started trip's state, one answers a promo
 * request through the pending map, and one fires the display reset that empties the chat store.
 */
package app.support;

import static org.junit.Assert.*;

import app.driver.DriverOnTheWayController;
import app.driver.StartedState;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messaging2.ScreenPresenter;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The callers' jobs that SwitchingCallback's kinds serve, through the screens that construct it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchingCallbackTest {
    /**
     * Filled by RxJava's global error handler; errors that reach that handler land here instead of
     * going to RxJava's default handling, and each test checks that the list stays empty.
     */
    final List<Throwable> errors = new ArrayList<>();
    AppGraph graph;
    PluginHost host;

    @Before
    public void run() {
        // Installed before the host is built, so errors raised while the host gets ready are
        // collected as well.
        RxJavaPlugins.setErrorHandler(errors::add);
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
    }

    @After
    public void reset() {
        // Without this reset, the handler installed in run would stay in place for tests that run
        // later in the same JVM.
        RxJavaPlugins.reset();
    }

    ScreenPresenter opener() {
        return ((app.logging.TaggedWrapper) host.viewModel.routeCache.presenterSource).screenPresenter();
    }

    @Test
    public void startedTripShowsTheClientWhereTheDriverIs() {
        OrderMessage message = new OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = OrderState.STARTED;
        // The trip takes the view model's clock drift and an order in STARTED state, and its info
        // gets order id (5, 6).
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(new app.api.Identifier(5L, 6L));
        DriverOnTheWayController screen = new DriverOnTheWayController(graph.handler, trip);
        // StartedState is built over the screen, and its location subject feeds the screen's route
        // map.
        StartedState started = new StartedState(screen);
        app.api.Location2 here = new app.api.Location2();
        // A present location sets passengerLocation to that same object, and an empty Optional
        // clears it to null.
        started.locationSubject.onNext(Optional.of(here));
        assertSame(here, screen.routeMap.passengerLocation);
        started.locationSubject.onNext(Optional.empty());
        assertNull(screen.routeMap.passengerLocation);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void floatingButtonPromoShowsItsImage() {
        // Screen 21 from a ScreenFactory over the host's screen presenter is the promo button
        // presenter; its onStart sends a PromoRequest.
        app.driver.PromoButtonPresenter promo = (app.driver.PromoButtonPresenter) new app.messaging2.ScreenFactory(
                ((app.logging.TaggedWrapper) host.viewModel.routeCache.presenterSource).screenPresenter(), 21).get();
        promo.onStart();
        // The request just sent is the last unacknowledged one, and its envelope id is the key of
        // its callback in pending.
        app.api.RequestMessage asked = host.viewModel.unacknowledged.peekLast();
        assertTrue(asked.messages.get(0) instanceof app.messages.PromoRequest);
        app.messages.PromoItem item = new app.messages.PromoItem();
        item.type = app.messages.PromoType.PROMO_FLOATING_BUTTON;
        item.url = "https://promo.test/button.png";
        app.messages.PromoList answer = new app.messages.PromoList();
        answer.items = new ArrayList<>(java.util.Collections.singletonList(item));
        // Removing the callback and calling onSuccess plays the server's answer; its single
        // PROMO_FLOATING_BUTTON item makes that item's url the shown image.
        host.viewModel.pending.remove(asked.envelopeId).onSuccess(answer);
        app.model.TaggedValue shown = (app.model.TaggedValue) promo.viewState.get(app.events.ImageEvent.SHOW_IMAGE);
        assertEquals("https://promo.test/button.png", shown.value);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void resetOfTheShownAccountDataEmptiesTheChatMessages() {
        // Both maps of the store are filled, so the reset can be seen to clear each of them.
        app.chat.ChatMessageStore chats = new app.chat.ChatMessageStore(new app.init.PreferenceStore(RuntimeEnvironment.getApplication()));
        chats.pendingMessages.put("m1", "unsent");
        chats.messages.put("chat", "messages");
        app.display.DisplayInfoProvider display = new app.display.DisplayInfoProvider();
        // Building the EventBuffer is enough to connect it to the display's subject: the emission
        // below clears the store without any further call.
        new app.tasks2.EventBuffer(new dns.client.DnsEventHandler(new app.core.EventRelay(host.viewModel::execute)), () -> chats, display,
                new app.core.ServiceHolder(new app.core.service.ServiceWrapper(new app.core.impl.ServiceImpl())));
        // Emitting Unit on the display subject is what triggers the reset of the shown account
        // data.
        display.subject.onNext(kotlin.Unit.INSTANCE);
        assertTrue(chats.pendingMessages.isEmpty());
        assertTrue(chats.messages.isEmpty());
        assertTrue(errors.isEmpty());
    }
}
