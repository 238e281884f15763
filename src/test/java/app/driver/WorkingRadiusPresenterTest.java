package app.driver;

import static org.junit.Assert.*;

import app.events.WorkingRadiusEvent;
import app.messages.ConfigValue;
import app.messages.WorkingRadiusSettings;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import ui.actions.WorkingRadiusAction;
import ui.actions.WorkingRadiusActionEvent;

import android.content.Intent;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkingRadiusPresenterTest {
    private ConfigValue profile;

    /** The radius screen over a run whose profile has the given region radius and maximum. */
    private WorkingRadiusPresenter open(long radius, long maxRadius) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        profile = new ConfigValue();
        profile.timestamp = 1L;
        profile.defaultWorkingRadius = 3000L;
        profile.maxRadius = maxRadius;
        profile.region = new WorkingRadiusSettings();
        profile.region.radius = radius;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        host.viewModel.onMessage(profile).test().assertComplete();
        WorkingRadiusPresenter screen = new WorkingRadiusPresenter(graph.handler);
        screen.start();
        return screen;
    }

    private static void act(WorkingRadiusPresenter screen, WorkingRadiusAction action) {
        screen.handleEvent(new WorkingRadiusActionEvent(action, null));
    }

    private static Object last(WorkingRadiusPresenter screen, WorkingRadiusEvent event) {
        Object found = null;
        for (Object o : screen.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == event) found = v.value;
        }
        return found;
    }

    @Test
    public void steppingUpAndSavingStoresTheNewRadius() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The run the launcher holds.
        PluginHost host = (PluginHost) graph.handler.source;
        app.messaging2.ScreenPresenter opener = host.serviceGraph.navigationModule.router;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        ConfigValue driver = new ConfigValue();
        driver.timestamp = 1L;
        driver.defaultWorkingRadius = 3000L;
        driver.maxRadius = 10000L;
        driver.region = new WorkingRadiusSettings();
        driver.region.radius = 2000L;
        host.viewModel.onMessage(driver).test().assertComplete();
        // The settings' working radius entry (ScreenFactory 18 in its activity, ActivityNavigator 23).
        opener.open(null, new app.messaging2.ScreenFactory(opener, 18), new app.messaging2.ActivityNavigator(opener, 23)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverWorkingRadiusActivity.class.getName(), next.getComponent().getClassName());
        WorkingRadiusPresenter screen = (WorkingRadiusPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        Robolectric.buildActivity(DriverWorkingRadiusActivity.class, next).setup();

        assertEquals(2000L, last(screen, WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE));
        act(screen, WorkingRadiusAction.START_INCREASING_WORKING_RADIUS);
        act(screen, WorkingRadiusAction.STOP_INCREASING_WORKING_RADIUS);
        // Above the 1 km threshold a step is 500 m.
        assertEquals(2500L, last(screen, WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE));
        act(screen, WorkingRadiusAction.SAVE_WORKING_RADIUS);
        WorkingRadiusSettings saved = (WorkingRadiusSettings) screen.radiusConfig.settings.repository.store.profile.radiusSettings;
        assertEquals(Long.valueOf(2500L), saved.radius);
    }

    @Test
    public void atTheMaximumOnlyDecreasingIsOfferedAndAnUnchangedRadiusIsNotWritten() {
        WorkingRadiusPresenter screen = open(12000L, 10000L);
        // The region's radius is capped at the maximum.
        assertEquals(10000L, last(screen, WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE));
        assertEquals(Boolean.FALSE, last(screen, WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING));
        assertEquals(Boolean.TRUE, last(screen, WorkingRadiusEvent.ENABLE_WORKING_RADIUS_DECREASING));
        // With the stored radius equal to the shown one, saving writes nothing.
        profile.region.radius = 10000L;
        act(screen, WorkingRadiusAction.SAVE_WORKING_RADIUS);
        assertSame(profile.region, screen.radiusConfig.settings.repository.store.profile.radiusSettings);

        act(screen, WorkingRadiusAction.START_DECREASING_WORKING_RADIUS);
        act(screen, WorkingRadiusAction.STOP_DECREASING_WORKING_RADIUS);
        assertEquals(9500L, last(screen, WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE));
        assertEquals(Boolean.TRUE, last(screen, WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING));
    }
}
