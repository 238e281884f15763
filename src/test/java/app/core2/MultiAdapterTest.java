/*
 * Checks how two session plugins turn the driver's status into a crash-report key and a saved
 * preference. The test builds a PluginHost over the graph, makes it the handler's source, finds
 * AppLifetimeTracker and DriverStatusBubbleFeature among the host's items and starts each with
 * onItemSelected. It then pushes values into the view model's status, loading and reset subjects
 * and reads the results back: the reporter's custom keys through the key helper, and the kept
 * status from shared preferences.
 */
package app.core2;

import static org.junit.Assert.*;

import app.bubble.AppLifetimeTracker;
import app.bubble.DriverStatusBubbleFeature;
import app.messages.OrderStatus;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import crash.CrashReporter;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    /**
     * Submits an empty task to the reporter's common worker and waits for it, so key writes queued
     * earlier have run before the map is read under its own lock.
     */
    private static String key(CrashReporter.Core core, String name) throws Exception {
        core.workers.common.submit(() -> { }).get();
        synchronized (core.customKeys) { return core.customKeys.get(name); }
    }

    @Test
    public void theDriversStatusIsReportedAndKeptAndClearedOnAReset() throws Exception {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        AppLifetimeTracker tracker = null;
        DriverStatusBubbleFeature keeper = null;
        // Both plugins must be among the host's items, or the calls below fail with a null
        // pointer.
        for (Object item : host.items) {
            if (item instanceof AppLifetimeTracker) tracker = (AppLifetimeTracker) item;
            if (item instanceof DriverStatusBubbleFeature) keeper = (DriverStatusBubbleFeature) item;
        }
        tracker.onItemSelected(host);
        keeper.onItemSelected(host);
        CrashReporter.Core core = ((CrashReporter) ((kotlin.Lazy) tracker.getAnalytics().crashReporterHolder.primary).getValue()).core;

        // The status goes to the reports as a user property (MultiAdapter kind 16).
        host.viewModel.statusSubject.onNext(OrderStatus.BUSY);
        // BUSY is reported as "online" and OFFLINE as "offline".
        assertEquals("online", key(core, "DRIVER_STATUS"));
        host.viewModel.statusSubject.onNext(OrderStatus.OFFLINE);
        assertEquals("offline", key(core, "DRIVER_STATUS"));
        // While loading, whether the status is an active one is kept for the next launch (kind 17).
        android.content.SharedPreferences kept = RuntimeEnvironment.getApplication()
                .getSharedPreferences("DRIVER_LAST_STATUS_KEEPER_PLUGIN_STORAGE", 0);
        host.viewModel.loadingSubject.onNext(true);
        // Loading starts with the status last pushed, OFFLINE, so "false" is stored; the next
        // active status stores "true".
        assertEquals("false", kept.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null));
        host.viewModel.statusSubject.onNext(OrderStatus.BUSY_AVAILABLE_FOR_JOB);
        assertEquals("true", kept.getString("DRIVER_LAST_STATUS_IS_ONLINE_KEY", null));
        // A reset of the session clears the reported status (TaggedDispatcher kind 22).
        host.viewModel.resetSubject.onNext(Unit.INSTANCE);
        // After the reset the key holds the string "null", not an absent value.
        assertEquals("null", key(core, "DRIVER_STATUS"));
    }
}
