/*
 * Checks that an ActivityNavigator request made before any activity is shown is parked in the
 * graph's pending navigations, then started once the launcher activity is set up, and that a later
 * request starts its activity at once. The started intent carries the value passed to accept as
 * its "controller_id" extra, and the navigator's second constructor argument picks the target
 * class: 1 gives the payment change activity, 0 the emergency activity.
 */
package app.messaging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {
    @Test
    public void theScreenOpenerNavigatesOnceAScreenIsShownAndKeepsTheRequestUntilThen() {
        // The graph comes from the Robolectric application, so the launcher activity built below
        // shares its navigation state.
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        ScreenPresenter opener = (ScreenPresenter) host.serviceGraph.navigationModule.router;
        // No screen yet: the navigation waits.
        new ActivityNavigator(opener, 1).accept(42);
        assertEquals(1, graph.navigation.pendingNavigations.size());

        DriverLauncherActivity activity = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Setting up the launcher drains the queue by starting the parked request.
        assertTrue(graph.navigation.pendingNavigations.isEmpty());
        Intent pending = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(42, pending.getIntExtra("controller_id", 0));
        assertEquals("com.lanviren.taxi.driver.view.DriverPaymentChangeActivity", pending.getComponent().getClassName());

        // With an activity now shown, this request is started directly instead of being queued.
        new ActivityNavigator(opener, 0).accept(7);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(7, next.getIntExtra("controller_id", 0));
        assertTrue(next.getComponent().getClassName().endsWith("EmergencyActivity"));
    }
}
