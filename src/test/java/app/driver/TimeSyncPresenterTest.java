package app.driver;

import static org.junit.Assert.*;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeSyncPresenterTest {
    @Test
    public void largeDriftKeepsTheWarningAndSmallDriftClosesIt() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // The check opens over another screen of the run (the main map), which keeps the run.
        graph.handler.acquire(new Object());
        // The session has the driver's profile with the server's time, 10 minutes ahead of the device's.
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        profile.deviceTime = System.currentTimeMillis();
        profile.serverTime = profile.deviceTime + 600_000L;
        host.viewModel.onMessage(profile).test().assertComplete();
        // The device clock is 10 minutes off the server's (the drift's sum and count as the syncer keeps them).
        host.viewModel.clockDrift.sum = host.viewModel.clockDrift.count = 600_000L;
        TimeSyncPresenter presenter = new TimeSyncPresenter(graph.handler);
        presenter.checkTimeSkew();
        List<Object> shown = presenter.viewUpdates().test().values();
        assertFalse(presenter.closed);
        // The time matches the drift, so only the time zone is wrong.
        assertTrue(presenter.isTimeCorrect);
        assertTrue(shown.stream().anyMatch(e -> ((app.model.TaggedValue) e).type == app.events.TimeCheckAction.SHOW_INCORRECT_TYPE
                && ((app.model.TaggedValue) e).value.toString().equals("TIMEZONE")));

        host.viewModel.clockDrift.sum = host.viewModel.clockDrift.count = 1_000L;
        presenter.checkTimeSkew();
        assertTrue(presenter.closed);
    }
}
