/*
 * Checks DriverLocationController's traffic layer and its location mode. The traffic choice is
 * stored per driver under "<driver>_traffic_enabled" in PreferenceStore and read when a new
 * controller starts. OnlineControllerConsumer kind 0 sets the choice, and kind 2 receives the
 * periodic refresh ticks. Time runs on a TestScheduler installed as the computation scheduler, so
 * five virtual minutes give a tick without waiting. RxJavaPlugins is reset after each test. With
 * no location provider, the controller stays in mode 1 and runs waiting work at once.
 */
package app.maps.layer;

import static org.junit.Assert.assertEquals;

import app.api.Identifier;
import app.driver.OnlineControllerConsumer;
import app.init.PreferenceStore;
import app.location.MyLocationState;
import app.provider.AppGraph;
import app.route.DriverLocationController;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapLayerTest {
    @After
    public void reset() {
        // Removes the TestScheduler hook, so other tests get the real computation scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void theTrafficLayerKeepsTheDriversChoiceAndIsRedrawnOnEachTick() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        TestScheduler time = new TestScheduler();
        // Installed before the traffic updates are subscribed to below.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        AppGraph graph = AppGraph.of(app);
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        PreferenceStore prefs = new PreferenceStore(app);
        Identifier driver = new Identifier(5L, 6L);
        // Passing null for the other collaborators leaves the controller with no location
        // provider. A driver with no stored choice starts with traffic off.
        DriverLocationController layer = new DriverLocationController(null, prefs, driver, null, null, null);
        assertEquals(Boolean.FALSE, layer.presenter.trafficState.value);

        // As DriverMainPresenter joins the graph's traffic refresh to its location layer.
        int[] ticks = {0};
        host.viewModel.settingsCache.trafficInteractor().updates()
                .doOnNext(t -> ticks[0]++).subscribe(new OnlineControllerConsumer(layer, 2));
        // Kind 0 turns traffic on and writes "true" under the driver's key.
        new OnlineControllerConsumer(layer, 0).accept(Boolean.TRUE);
        assertEquals(Boolean.TRUE, layer.presenter.trafficState.value);
        assertEquals("true", prefs.getString(driver + "_traffic_enabled"));
        // Five virtual minutes give one tick; the state stays on, so the tick does not change the
        // stored choice.
        time.advanceTimeBy(5, TimeUnit.MINUTES);
        assertEquals(1, ticks[0]);
        assertEquals(Boolean.TRUE, layer.presenter.trafficState.value);

        // The choice is the driver's own: a new layer for them starts with it, another driver's not.
        assertEquals(Boolean.TRUE, new DriverLocationController(null, prefs, driver, null, null, null).presenter.trafficState.value);
        // Another driver's id forms another key, so that controller starts with traffic off.
        assertEquals(Boolean.FALSE, new DriverLocationController(null, prefs, new Identifier(7L, 8L), null, null, null).presenter.trafficState.value);
        // setTrafficEnabled writes the stored string as well as changing the state.
        layer.setTrafficEnabled(false);
        assertEquals("false", prefs.getString(driver + "_traffic_enabled"));
    }

    @Test
    public void withoutALocationProviderTheLayerStaysInItsFirstModeAndHidesWhenInactive() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        DriverLocationController layer = new DriverLocationController(null, new PreferenceStore(app), new Identifier(5L, 6L), null, null, null);
        // Mode 2 needs a location provider: the layer stays in mode 1, its indicator off (not hidden).
        assertEquals(1, layer.mode);
        assertEquals(MyLocationState.OFF, layer.presenter.visibilityState.value);
        layer.setActive(false);
        // Going inactive switches the indicator to INVISIBLE.
        assertEquals(MyLocationState.INVISIBLE, layer.presenter.visibilityState.value);
        // With no provider, work waiting for the location runs at once.
        boolean[] ran = {false};
        // With no provider, the runnable runs inside runWhenReady, before it returns.
        layer.runWhenReady(() -> ran[0] = true);
        assertEquals(true, ran[0]);
    }
    @Test
    public void eachTrafficTickDrawsTheMapsTrafficLayerAgain() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        DriverLocationController layer = new DriverLocationController(null, new PreferenceStore(app), new Identifier(5L, 6L), null, null, null);
        // The main map's fragment over a map that counts the traffic layer's draws.
        java.util.List<Object> draws = new java.util.ArrayList<>();
        // A proxy of the map's delegate interface records each setTrafficEnabled argument and
        // returns null for every other call.
        com.google.android.gms.maps.internal.IGoogleMapDelegate delegate = (com.google.android.gms.maps.internal.IGoogleMapDelegate) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.google.android.gms.maps.internal.IGoogleMapDelegate.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setTrafficEnabled")) {
                        draws.add(args[0]);
                    }
                    return null;
                });
        app.mainmap.MainMapFragment fragment = new app.mainmap.MainMapFragment();
        // GoogleMap wraps the proxy, so the fragment's traffic calls reach the recorder.
        fragment.map = new com.google.android.gms.maps.GoogleMap(delegate);
        // The map view reaches the presenter's traffic state (as the presenter's attach hands it on).
        layer.presenter.trafficState.onAdded(fragment);
        assertEquals(java.util.Arrays.asList(false), draws);
        OnlineControllerConsumer tick = new OnlineControllerConsumer(layer, 2);
        // Each tick draws the unchanged state again, so two ticks add two false entries; the
        // tick's own value is not what is drawn.
        tick.accept(0L);
        tick.accept(1L);
        assertEquals(java.util.Arrays.asList(false, false, false), draws);
    }
}
