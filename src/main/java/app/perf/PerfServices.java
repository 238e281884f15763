package app.perf;

import app.callbacks.StepEventData;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import config.ConfigSource;
import network.NetworkMonitor;
import remoteconfig.RemoteConfigSource;

/**
 * The app's performance services as PerfServicesFactory builds them: the remote config, the event
 * sources, the config source, the performance remote config, the network settings and the sessions.
 */
public final class PerfServices {
    public final RemoteConfigSource remoteConfig;
    public final StepEventData events;
    public final ConfigSource configSource;
    public final StepEventData transportEvents;
    public final RemoteConfigManager remoteConfigManager;
    public final NetworkMonitor networkMonitor;
    public final SessionManager sessionManager;

    public PerfServices(RemoteConfigSource remoteConfig, StepEventData events, ConfigSource configSource,
            StepEventData transportEvents, RemoteConfigManager remoteConfigManager, NetworkMonitor networkMonitor,
            SessionManager sessionManager) {
        this.remoteConfig = remoteConfig;
        this.events = events;
        this.configSource = configSource;
        this.transportEvents = transportEvents;
        this.remoteConfigManager = remoteConfigManager;
        this.networkMonitor = networkMonitor;
        this.sessionManager = sessionManager;
    }
}
