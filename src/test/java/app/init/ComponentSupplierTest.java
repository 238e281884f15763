/*
 * Checks how the app graph and ComponentSupplier hand out components. DriverApp.from on an
 * activity gives the application, whose component is the graph's, and the graph's permissions
 * object is a TripState tied to the foreground activity. Fresh components are then built from a
 * hand-filled ModuleScope: kind 0 gives a new AppComponent over the same app, and kind 1 gives a
 * TripState that reads the scope's preferences and activity stream. The scope's fields are set
 * before each get() call.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import app.logging.AppComponent;
import app.logging.AppComponentsKt;
import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComponentSupplierTest {
    @Test
    public void callersReadTheAppsOwnGraphAndForegroundActivity() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        AppGraph graph = AppGraph.of(app);
        // setup() drives the activity through create, start and resume, so it is the foreground
        // activity the permissions object holds.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();

        assertSame(app, DriverApp.from(activity));
        assertSame(graph.components, AppComponentsKt.getComponent(DriverApp.from(activity)));
        assertSame(app, graph.components.module.application);
        // The permissions (ComponentSupplier kind 1) follow the activity in the foreground.
        TripState permissions = (TripState) graph.permissions;
        assertSame(app, permissions.driverApp);
        assertSame(activity, permissions.activity);

        // Kind 0 builds a platform graph over the same application.
        app.tasks.ModuleScope scope = new app.tasks.ModuleScope(null);
        scope.app = app;
        AppComponent built = (AppComponent) new ComponentSupplier(scope, 0).get();
        assertNotSame(graph.components, built);
        assertSame(app, built.module.driverApp);
        // Kind 1 reads the stored values it is given.
        PreferenceStore prefs = new PreferenceStore(app);
        prefs.putString("t13", "v");
        // lazyOf wraps an already-built store, so kind 1 reads the "t13" value written just above.
        scope.credentialsProvider = kotlin.LazyKt.lazyOf(prefs);
        // The stream emits the activity once, and that is what other.activity then holds.
        scope.events = io.reactivex.rxjava3.core.Observable.just(java.util.Optional.of(activity));
        TripState other = (TripState) new ComponentSupplier(scope, 1).get();
        assertEquals("v", other.preferences.getString("t13"));
        assertSame(activity, other.activity);
    }
}
