/*
 * Exercises three session plugins against a run whose remote config is set per test: the fallback
 * URL cleaner, the remote config fetcher and the connection watcher. run() builds a PluginHost on
 * the app's graph and hands it the given key/value pairs as an already completed config task, and
 * find() takes the registered plugin of a type. Each test then calls onItemSelected and
 * onItemRemoved on that plugin with the same host and checks storage, scheduled work and listener
 * registration.
 */
package app.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.google.android.gms.tasks.Tasks;
import com.lanviren.taxi.driver.DriverApp;
import configvalues.DefaultConfigValue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /** A run as the session handle builds it (its config is the app's graph), with these remote config values. */
    static PluginHost run(String... values) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        Map<String, Object> config = new HashMap<>();
        // Arguments are read as key, value pairs, so run("a", "true") maps a to
        // DefaultConfigValue("true"); an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < values.length; i += 2) config.put(values[i], new DefaultConfigValue(values[i + 1]));
        // Tasks.forResult makes the config task already complete, holding exactly this map.
        host.configState.source.config.activeConfigs.task = Tasks.forResult(config);
        return host;
    }

    static <T> T find(PluginHost host, Class<T> type) {
        // Returns the first registered item that is an instance of the type, subclasses included;
        // finding none fails the test.
        for (Object item : host.items) if (type.isInstance(item)) return type.cast(item);
        throw new AssertionError("not registered: " + type);
    }

    @Test
    public void theRunsPluginsCleanFallbackUrlsFetchConfigAndWatchTheConnection() {
        PluginHost host = run("cleanup_fallback_server_urls_push_v2", "TRUE",
                "enable_connection_analytics", "true",
                "performance_no_connection_trace_threshold_seconds", "300");
        // The cleaner runs with its flag set, so this stored list is expected to be removed rather
        // than kept.
        host.storage.put("fallbackUrlsFromPushV2", "[\"https://127.0.0.1:1\"]");

        find(host, FallbackUrlsCleanerPlugin.class).onItemSelected(host);
        assertNull(host.storage.get("fallbackUrlsFromPushV2"));

        RemoteConfigFetchPlugin fetch = find(host, RemoteConfigFetchPlugin.class);
        fetch.onItemSelected(host);
        // Never fetched: a fetch starts at once (and completes, no config server being known).
        assertTrue(fetch.enabled);
        assertNotNull(fetch.sub);

        InternetConnectionPlugin connection = find(host, InternetConnectionPlugin.class);
        connection.onItemSelected(host);
        assertTrue(connection.vpnSettings);
        assertEquals(120_000L, connection.listenForLocalPackageChanges);
        assertTrue(host.communicationClient.listeners.contains(connection.hostCallback));
        // It follows the system's network changes (a receiver of the connectivity broadcast).
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)));
        connection.onItemRemoved(host);
        // Removal unregisters the same callback object that selection added.
        assertFalse(host.communicationClient.listeners.contains(connection.hostCallback));
    }

    @Test
    public void aRecentFetchPostsTheNextOneAndRemovalCancelsIt() {
        PluginHost host = run();
        // The last fetch was one hour ago (3,600,000 ms), so no fetch starts and only a delayed
        // one is posted on the main looper.
        host.configState.source.config.version = System.currentTimeMillis() - 3_600_000L;
        RemoteConfigFetchPlugin fetch = find(host, RemoteConfigFetchPlugin.class);
        fetch.onItemSelected(host);
        assertNull(fetch.sub);
        assertTrue(Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        fetch.onItemRemoved(host);
        assertFalse(fetch.enabled);
        assertNull(fetch.updater);
        // A second removal does nothing.
        fetch.onItemRemoved(host);
    }
}
