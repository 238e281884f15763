package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.ConfigState;
import app.dispatch.Dispatchers;
import app.executors.ExecutorWrapper;
import app.init.PreferenceStore;
import app.server.ServerRegistry;
import app.server.ServerUrlDescription;
import app.server.ServerUrls;
import app.util.RouteSnapshot;
import com.lanviren.taxi.driver.DriverApp;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Its own sandbox (a config of its own): ServerUrls reads server.urls when it loads there. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.server")
public class UrlProbeManagerTest {
    static {
        System.setProperty("server.urls", "http://127.0.0.1:18080");
    }

    /** The manager as SdkInitPlugin makes it over the run's parts (AppGraph.configure). */
    public static UrlProbeManager manager(DriverApp app, ConfigState config) {
        PreferenceStore storage = new PreferenceStore(app);
        // The same store is both the config's editor and the manager's storage argument, so both
        // work on one set of saved preferences.
        config.editor = storage;
        if (config.source == null) {
            // RemoteConfig is given Runnable::run as its executor, so its callbacks run inline on
            // the calling thread; the holder's other two arguments are left null.
            config.source = new common.RemoteConfigHolder(new remoteconfig.RemoteConfig(Runnable::run), null, null);
        }
        // The manager gets two separate executors, a single-thread one and a fixed pool of three
        // threads, each wrapped with 1 as its second argument.
        return new UrlProbeManager(Dispatchers.background, new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1),
                new ExecutorWrapper(Executors.newFixedThreadPool(3), 1), config, storage,
                new app.di.AppComponent(config, 0), new RouteSnapshot(), new app.device.VibrationPlayer(app), ServerUrls.instance.urls);
    }

    @Test
    public void theProbesAndTheSocketReachTheConfiguredServers() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        List urls = manager(app, new ConfigState()).mergeUrlRecords();
        ServerUrlDescription first = (ServerUrlDescription) urls.get(0);
        assertEquals("127.0.0.1", first.host);
        assertEquals(Integer.valueOf(18080), first.port);
        // ServerRegistry's first server carries the same host, so the socket side uses the address
        // the probes use.
        assertEquals("127.0.0.1", ServerRegistry.getInstance().servers[0].host);
    }

    @Test
    public void theRemoteConfigClampsTheProbesAndDropsBadFallbackUrls() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        ConfigState config = new ConfigState();
        remoteconfig.RemoteConfig remote = new remoteconfig.RemoteConfig(Runnable::run);
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        // Fifty probes are asked for but the manager keeps 32, so any larger value is clamped to
        // that ceiling.
        values.put("concurrent_connections_probes", new configvalues.DefaultConfigValue("50"));
        // A fallback list that is not valid JSON is dropped, leaving fallbackUrls empty rather
        // than failing construction.
        values.put("fallback_server_urls_v2", new configvalues.DefaultConfigValue("not json"));
        // Tasks.forResult yields an already completed task, so the active values are available as
        // soon as the manager reads them.
        remote.activeConfigs.task = com.google.android.gms.tasks.Tasks.forResult(values);
        config.source = new common.RemoteConfigHolder(remote, null, null);
        UrlProbeManager manager = manager(app, config);
        assertEquals(32, manager.probeScheduler.maxConnections);
        assertTrue(manager.fallbackUrls.isEmpty());
        // With no fallback URLs, the merge holds only the one configured address.
        assertEquals(1, manager.mergeUrlRecords().size());
    }
}
