/*
 * Robolectric test that a session with stored credentials, an active account and a finished first
 * sign-in sends the registration flow to the main page. The test drains the launcher's own start
 * and then fills the session. It builds the screen, marks every step ahead of vehicle info as
 * enabled and resumes the chain, then checks that the next started activity is DriverMainActivity,
 * not the vehicle-info page.
 */
package app.driver.flow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.steps.ChainStep;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A flow made while the driver is logged in (a stored login) goes from the permissions straight to the main page. */
@RunWith(RobolectricTestRunner.class)
public class SignedInLaunchTest {
    @Test
    public void aLoggedInDriverSkipsTheVehicleAndSuccessPages() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        host.connectionManager.credentials = new auth.Credentials("token", 0L);
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Clears the launcher's first started activity so the assertion sees only what the chain
        // starts.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The session's driver: an active account whose first sign-in is done.
        host.viewModel.accountStatus = app.api.AccountStatus.ACTIVE;
        host.viewModel.vehicleState = new app.messages.VehicleState();
        app.messages.TripConfig config = new app.messages.TripConfig();
        config.firstSignInCompleted = true;
        // One TripConfig with firstSignInCompleted set serves as both ordersState and tripConfig.
        host.viewModel.ordersState = host.viewModel.tripConfig = config;
        host.viewModel.driverProfile = new app.messages.ConfigValue();
        // The screen is created after the session is filled, so it is built from these values.
        DriverRegistrationScreen screen = new DriverRegistrationScreen(graph.handler);
        for (Object step : (java.util.List) screen.stepChain.steps) {
            if (step == screen.vehicleInfoStep) break;
            ((ChainStep) step).enabled = true;
        }
        // With the steps up to vehicle info enabled, resume goes past vehicle info and success to
        // the main page.
        screen.stepChain.resume();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
