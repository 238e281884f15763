/*
 * Checks that the registration chain, run up to its first sign-in step, opens the auth page. The
 * session's trip settings are filled in first, the launcher is started and its own intent
 * discarded, and every step before firstSignInStep is enabled. The chain is then resumed.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.driver.flow.DriverRegistrationScreen;
import app.provider.AppGraph;
import app.steps.ChainStep;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstSignInCompletedStepTest {
    @Test
    public void theFirstSignInsPageOpensOnTheAuthPage() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // The trip settings the server gave (WaitTripConfigStep waits for them), the first sign-in not yet done.
        graph.handler.acquire(this).viewModel.tripConfig = new app.messages.TripConfig();
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        DriverRegistrationScreen screen = new DriverRegistrationScreen(graph.handler);
        // Enables every step before firstSignInStep and leaves that step and the later ones
        // untouched, so resuming reaches the first sign-in.
        for (Object step : (java.util.List) screen.stepChain.steps) {
            if (step == screen.firstSignInStep) break;
            ((ChainStep) step).enabled = true;
        }
        screen.stepChain.resume();
        // Runs the tasks queued on the main looper so the started intent is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The next started activity must be AuthActivity.
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
