package app.driver;

import static org.junit.Assert.*;

import android.content.Intent;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsTest {
    @Test
    public void scheduledJobsOpenInTheirActivityAndShowTheHeldJobs() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        graph.handler.acquire(new Object());
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.onMessage(profile).test().assertComplete();
        host.viewModel.stateHolder.locale = app.money.AppLocale.DEFAULT;
        host.viewModel.tripConfig = host.viewModel.ordersState;
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        opener.open(null, new app.messaging2.ScreenFactory(opener, 14), new app.messaging2.ActivityNavigator(opener, 19)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverScheduledJobsActivity.class.getName(), next.getComponent().getClassName());
        PreordersScreen screen = (PreordersScreen) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        app.messages.OrderMessage message = new app.messages.OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = app.messages.OrderState.STARTED;
        message.order.id = new app.api.Identifier(5L, 6L);
        app.trips.ActiveTrip job = new app.trips.ActiveTrip(host.viewModel.clockDrift, message);
        screen.orderRepository.put(job);
        DriverScheduledJobsActivity page = Robolectric.buildActivity(DriverScheduledJobsActivity.class, next).setup().get();
        assertSame(screen, page.getPresenter());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull(page.findViewById(com.lanviren.taxi.driver.R.id.jobsListDetails));
        // The started screen shows the orders' tab with the job it holds.
        Object shown = null;
        for (Object o : screen.viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type == app.events.OrdersListEvent.SHOW_JOBS) shown = v.value;
        }
        assertEquals(java.util.Collections.singletonList(job), new java.util.ArrayList<>((java.util.Collection) shown));
    }
}
