/*
 * Robolectric tests of the driver main presenter. open builds a host, applies a profile with the
 * heatmap enabled and starts the launcher activity so the main map exists, keeping the graph, host
 * and profile in fields. The first test reads the control flags shown after start. The second
 * sends a heatmap request action, answers it through the pending reply, and checks that the answer
 * reaches both the session's heatmap state and the heatmap repository's cache.
 */
package app.driver;

import static org.junit.Assert.*;

import app.events.MainAction;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverMainPresenterTest {
    private PluginHost host;
    private AppGraph graph;
    private app.messages.ConfigValue profile;

    private DriverMainPresenter open() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // Signed in: the driver's profile came (the heatmap on, the drivers around off).
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        profile.heatmapEnabled = true;
        host.viewModel.onMessage(profile).test().assertComplete();
        // The main map is shown over the app's activity.
        org.robolectric.Robolectric.buildActivity(com.lanviren.taxi.newdriver.view.DriverLauncherActivity.class).setup();
        return new DriverMainPresenter(graph.handler);
    }

    /**
     * Returns the last value of the given type among the presenter's view updates, or null.
     */
    static Object last(DriverMainPresenter p, Object action) {
        Object found = null;
        for (Object o : p.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == action) found = v.value;
        }
        return found;
    }

    @Test
    public void mainScreenShowsControlsAndBalanceWhenStarted() {
        DriverMainPresenter presenter = open();
        presenter.start();
        assertNotNull(last(presenter, MainAction.SET_JOBS_COUNT));
        assertEquals(Boolean.TRUE, last(presenter, MainAction.SHOW_HEATMAP_CONTROL));
        // Only heatmapEnabled was set in the profile, so the drivers control shows FALSE while the
        // heatmap control shows TRUE.
        assertEquals(Boolean.FALSE, last(presenter, MainAction.SHOW_DRIVERS_CONTROL));
    }

    @Test
    public void heatmapControlAsksForTheHeatmapAndTheAnswerReachesTheMenu() throws Exception {
        DriverMainPresenter presenter = open();
        presenter.start();
        // An anonymous LabeledValue subclass carries the request action with TRUE.
        presenter.onAction(new app.model.LabeledValue(ui.actions.DriverMapAction.REQUEST_HEATMAP_UPDATES, true) { });
        assertTrue(host.viewModel.unacknowledged.peekLast().messages.get(0) instanceof app.messages.HeatmapRequest);
        app.messages.HeatmapResponse answer = new app.messages.HeatmapResponse();
        answer.polygonStats = new java.util.ArrayList<>(java.util.Arrays.asList(new app.messages.PolygonStat()));
        answer.expireTime = Long.MAX_VALUE;
        io.reactivex.rxjava3.subjects.MaybeSubject reply = host.viewModel.pending.values().iterator().next();
        reply.onSuccess(answer);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The side menu follows the last heatmap answer (its map state).
        assertSame(answer, host.viewModel.heatmapState.subject.getValue());
        // The repository's cache snapshot holds the same zone list as the answer's polygon stats.
        assertEquals(answer.polygonStats, ((app.data.HeatmapRepository) host.serviceGraph.heatmapRepository.get()).cache.snapshot.zones);
    }
}
