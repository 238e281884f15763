/*
 * Robolectric tests of the channel selection presenter. Each test builds the app graph from the
 * running application, clears its items and installs a fresh PluginHost as the handler's source,
 * so the presenters built over graph.handler work against that host's view model. The presenter's
 * view updates are read back through last, and outgoing requests are checked in the host's
 * unacknowledged queue. Server replies are delivered by completing the matching MaybeSubject in
 * pending and then draining the main looper. The second test seeds vehicle, order and profile
 * state before the screen starts, because the list and selection it checks right after start
 * depend on that state.
 */
package app.driver;

import static org.junit.Assert.*;

import app.api.Identifier;
import app.events.ChannelsEvent;
import app.messages.ConfigValue;
import app.messages.Tariff;
import app.messages.TariffType;
import app.messages.TripConfig;
import app.messages.VehicleType;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.tuple.ValuePair;
import app.ui.actions.ChannelActionEvent;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import ui.actions.ChannelAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChannelSelectionPresenterTest {
    /**
     * Replays the presenter's view updates through a fresh test observer and returns the value of
     * the last TaggedValue whose type is the very same object as action, or null if none matched.
     * Later updates win, so a flag shown TRUE and then FALSE reads FALSE.
     */
    private static Object last(ChannelSelectionPresenter p, Object action) {
        Object found = null;
        for (Object o : p.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == action) found = v.value;
        }
        return found;
    }

    @Test
    public void leavingWithoutChangesClosesTheScreenWithoutASave() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // Items are cleared and a new host installed before any presenter is built, so the
        // presenters below reach this host through graph.handler.
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // Opened from going online (the back button a cross): leaving answers "not confirmed".
        ChannelSelectionPresenter exit = new ChannelSelectionPresenter(graph.handler, true);
        assertEquals(Boolean.TRUE, last(exit, ChannelsEvent.SHOW_BACK_AS_CROSS));
        exit.handleEvent(new ChannelActionEvent(ChannelAction.EXIT, null));
        assertTrue(exit.isFinished());
        // summary holds the result the screen closes with: FALSE after leaving, TRUE after a
        // confirmed save.
        assertEquals(Boolean.FALSE, exit.summary);
        // Saving an unchanged selection confirms it without asking the server.
        ChannelSelectionPresenter save = new ChannelSelectionPresenter(graph.handler, false);
        save.handleEvent(new ChannelActionEvent(ChannelAction.SAVE, null));
        assertTrue(save.isFinished());
        assertEquals(Boolean.TRUE, save.summary);
        // Requests sent to the server wait in unacknowledged, so an empty queue proves the
        // unchanged save queued nothing.
        assertTrue(host.viewModel.unacknowledged.isEmpty());
    }

    @Test
    public void switchedChannelIsSavedAndTheScreenCloses() {
        // Two tariff ids: economy starts selected through ordersState, and comfort is switched on
        // later.
        Identifier economy = new Identifier(1L, 1L);
        Identifier comfort = new Identifier(2L, 2L);
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        host.viewModel.mapSettings = new model.RouteHolder();
        app.messages.VehicleState vehicle = new app.messages.VehicleState();
        vehicle.vehicle = new app.messages.VehicleData();
        // Vehicle type value 1 matches the economy tariff built with vehicle 1 below.
        vehicle.vehicle.defaultType = VehicleType.fromValue(1);
        host.viewModel.vehicleState = vehicle;
        TripConfig orders = new TripConfig();
        orders.tariffIds = new ArrayList<>(Arrays.asList(economy));
        host.viewModel.ordersState = orders;
        ConfigValue profile = new ConfigValue();
        profile.timestamp = 1L;
        // The default vehicle's tariff sorts first.
        profile.tariffs = new ArrayList<>(Arrays.asList(tariff(comfort, 2), tariff(economy, 1)));
        // The profile must be applied before the screen starts, since the channel list is checked
        // right after start.
        host.viewModel.onMessage(profile).test().assertComplete();
        ChannelSelectionPresenter screen = new ChannelSelectionPresenter(graph.handler, true);
        screen.start();
        app.events.OrderSelection shown = (app.events.OrderSelection) last(screen, ChannelsEvent.SHOW_CHANNELS);
        // Comfort was listed first in the profile, yet economy is the first shown line.
        assertEquals(economy, ((Tariff) shown.lines.get(0)).tariffId);
        assertEquals(new HashSet<>(Arrays.asList(economy)), shown.selectedIds);

        // The pair carries the tariff id and its new on state; the sent selection then holds both
        // ids, so switching on adds to the existing selection instead of replacing it.
        screen.handleEvent(new ChannelActionEvent(ChannelAction.SWITCH_CHANNEL, new ValuePair(comfort, true)));
        screen.handleEvent(new ChannelActionEvent(ChannelAction.SAVE, null));
        assertEquals(Boolean.TRUE, last(screen, ChannelsEvent.SHOW_PROGRESS));
        // The request is the last queued one, and the TripConfig is its first message; comparing
        // as sets ignores the order of tariffIds.
        TripConfig sent = (TripConfig) host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertEquals(new HashSet<>(Arrays.asList(economy, comfort)), new HashSet<>(sent.tariffIds));

        // The server confirms: the progress goes and the screen closes, confirmed.
        MaybeSubject reply = host.viewModel.pending.values().iterator().next();
        reply.onSuccess(new TripConfig());
        // The reply is handled on the main looper, which must be idled before the screen's updates
        // are read.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, last(screen, ChannelsEvent.SHOW_PROGRESS));
        assertTrue(screen.isFinished());
        assertEquals(Boolean.TRUE, screen.summary);
    }

    /**
     * Builds a precise tariff with the given id and vehicle type value; every other field keeps
     * its default.
     */
    private static Tariff tariff(Identifier id, int vehicle) {
        Tariff t = new Tariff();
        t.tariffId = id;
        t.vehicleType = VehicleType.fromValue(vehicle);
        t.tariffType = TariffType.PRECISE;
        return t;
    }
}
