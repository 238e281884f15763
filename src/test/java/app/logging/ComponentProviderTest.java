package app.logging;

import static org.junit.Assert.*;

import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderTest {
    @Test
    public void theAppsPlatformGraphIsHeldByTheAppAndFollowsTheActivityInFront() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        AppGraph graph = AppGraph.of(app);
        // The application's start made the platform graph once and holds it.
        assertSame(graph.components, app.component);
        assertSame(graph.components, AppComponentsKt.getComponent(app));
        // The app's id: with no id suffix set, "android." and the package name; its name is its label.
        assertEquals("android." + app.getPackageName(), graph.components.applicationIdProvider.get());
        assertEquals(app.getString(app.getApplicationInfo().labelRes), graph.components.applicationNameProvider.get());
        // The activity in front reaches the graph's stream (what the permission requests launch from).
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        assertSame(launcher, graph.components.module.foregroundActivities.getValue());
    }
}
