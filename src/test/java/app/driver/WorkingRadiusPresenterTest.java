/*
 * Robolectric test of WorkingRadiusPresenter's bounds and saving. A helper opens and starts the
 * presenter over a session whose trip settings carry a chosen radius and whose profile carries a
 * maximum radius. Actions go in through handleEvent, and the test reads the shown values back as
 * the last update of each WorkingRadiusEvent type. The test also checks that saving an unchanged
 * radius leaves the session's settings object in place.
 */
package app.driver;

import static org.junit.Assert.*;

import app.events.WorkingRadiusEvent;
import app.messages.ConfigValue;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import ui.actions.WorkingRadiusAction;
import ui.actions.WorkingRadiusActionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkingRadiusPresenterTest {
    /**
     * Kept so the test can change the radius in the same settings object the session holds after
     * the screen has started.
     */
    private app.messages.TripConfig settings;

    /** The radius screen over a run whose settings have the given radius and whose profile the given maximum. */
    private WorkingRadiusPresenter open(long radius, long maxRadius) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        ConfigValue profile = new ConfigValue();
        profile.timestamp = 1L;
        profile.defaultWorkingRadius = 3000L;
        profile.maxRadius = maxRadius;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        settings = new app.messages.TripConfig();
        settings.radius = radius;
        host.viewModel.ordersState = settings;
        // The profile (timestamp 1, default radius 3000, given maximum) must complete before the
        // presenter is built and started, because start reads it.
        host.viewModel.onMessage(profile).test().assertComplete();
        WorkingRadiusPresenter screen = new WorkingRadiusPresenter(graph.handler);
        screen.start();
        return screen;
    }

    private static void act(WorkingRadiusPresenter screen, WorkingRadiusAction action) {
        // Every action goes in with a null payload.
        screen.handleEvent(new WorkingRadiusActionEvent(action, null));
    }

    /**
     * Returns the value of the last update of the given type, or null if the presenter emitted
     * none of that type.
     */
    private static Object last(WorkingRadiusPresenter screen, WorkingRadiusEvent event) {
        Object found = null;
        for (Object o : screen.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == event) found = v.value;
        }
        return found;
    }

    @Test
    public void atTheMaximumOnlyDecreasingIsOfferedAndAnUnchangedRadiusIsNotWritten() {
        // The kept radius 12000 is above the maximum 10000, so the screen starts at the cap.
        WorkingRadiusPresenter screen = open(12000L, 10000L);
        // The chosen radius is capped at the maximum.
        assertEquals(10000L, last(screen, WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE));
        assertEquals(Boolean.FALSE, last(screen, WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING));
        assertEquals(Boolean.TRUE, last(screen, WorkingRadiusEvent.ENABLE_WORKING_RADIUS_DECREASING));
        act(screen, WorkingRadiusAction.START_DECREASING_WORKING_RADIUS);
        act(screen, WorkingRadiusAction.STOP_DECREASING_WORKING_RADIUS);
        // One start/stop pair of decreasing lowers the radius by one step: 10000 becomes 9500.
        assertEquals(9500L, last(screen, WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE));
        // At 9500, below the 10000 maximum, increasing is offered again.
        assertEquals(Boolean.TRUE, last(screen, WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING));
        // With the kept radius equal to the shown one, saving sends nothing and keeps the settings.
        settings.radius = 9500L;
        act(screen, WorkingRadiusAction.SAVE_WORKING_RADIUS);
        // The session's stored radius settings must still be the same object after saving.
        assertSame(settings, screen.radiusConfig.settings.repository.store.profile.radiusSettings);
        assertEquals(Long.valueOf(9500L), settings.radius);
    }
}
