/*
 * Tracks whether the device can reach the internet by sending a HEAD request to google.com. The
 * outcome feeds analytics traces, a HAS_INTERNET user property and a no-connection dev event.
 * onItemSelected takes its collaborators from the host, subscribes to config updates and applies
 * the analytics switch in updateAnalyticsConfig; while the switch is on, that method also
 * subscribes to app state, which sets connected, and to a filtered event stream. startPing runs
 * the request, and PingResultHandler kinds 0 and 1 pass its outcome to onPingResult. onItemRemoved
 * drops every reference and subscription.
 */
package app.plugins;

import app.logging.AttributeStoreProvider;
import app.logging.ConfigSource;
import app.analytics.RequestStore;
import app.logging.SafeAttributeStore;
import app.logging.UserPropertyWriter;
import app.auth.AccessToken;
import app.binders.PluginCallback;
import app.bubble.KeyMapper;
import app.bubble.SwitchFunction;
import app.callbacks.HostCallback;
import app.config.ConfigReader;
import app.config.ConfigState;
import app.connection.ResolverConfigCodec;
import app.core.util.BaseHandler;
import app.device.VibrationPlayer;
import io.reactivex.rxjava3.functions.Consumer;
import app.logging.ErrorConsumer;
import app.events.DevEvent;
import app.events.EventReporter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.init.HttpRequestFunction;
import app.init.TripRepository;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.listeners.VpnChangeListener;
import logging.Logger;
import app.notify.ListenerNotifier;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import app.client.ClientStore;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.server.ServerUrlDescription;
import app.session.PluginHost;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import app.storage.Credentials;
import io.reactivex.rxjava3.core.Observable;
import app.bubble.TaggedRunnable;
import app.ui.contract.ItemListener;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;

public final class InternetConnectionPlugin implements ItemListener {
    public boolean sendVersionCode;
    public boolean failed1;
    public boolean shouldReportVpn;
    /**
     * Count of failed connection probes. reportFailedProbes writes it onto the traces only after a
     * successful ping, and resets it to 0 after any result.
     */
    public int stage;
    public Credentials session;
    public TripRepository successCheckerInternal;
    public ClientStore tasks;
    public ConfigSource vpnService;
    public UserPropertyWriter vpnAware;
    public AttributeStoreProvider attributeStore;
    public ObserverSubscription vpnServiceState;
    public ObserverSubscription lifecycle;
    public ObserverSubscription eventSubscription;
    public Disposable driverStateService;
    public String suffix;
    /** The names of the servers in use, joined for the connection report (ActionConsumer kind 15). */
    public String serverName;
    /**
     * Set by PingResultHandler kind 2 from app state values. It gates the dev event, listener
     * notification and the closing of the VPN trace.
     */
    public boolean connected;
    public boolean valid;
    public boolean vpnSettings;
    /**
     * True while a ping is in flight. It is cleared at the end of onPingResult, on removal and
     * when analytics are switched off.
     */
    public boolean status;
    public boolean restPingGoogle;
    /**
     * Wall-clock time in ms of the last ping result. With the value 0, the elapsed time in
     * startPing is far above 30 s, so the next ping starts at once.
     */
    public long length;
    public SafeAttributeStore probeTrace;
    public SafeAttributeStore vpnTrace;
    public boolean pingGoogle;
    public final Logger log = Logger.forClass(InternetConnectionPlugin.class);
    /**
     * Listeners waiting on the next ping result. They are notified only on success while
     * connected, and the set is cleared after every result.
     */
    public final HashSet contentListeners = new HashSet<>();
    public final TaggedRunnable flagShouldReportVpn = new TaggedRunnable(this, 20);
    /**
     * No-connection trace threshold. It starts at 30, and updateAnalyticsConfig replaces it with a
     * value in ms: for example, a config value of 30 gives 30000.
     */
    public long listenForLocalPackageChanges = 30L;
    public final HostCallback hostCallback = new HostCallback(this, 1);

    /**
     * Builds the label host(hostHeader)[sourceCode]. The parentheses part is left out when the
     * header is null, and the bracket part when nullIfEmpty returns null for the source code. For
     * example, host h, header x and an empty code give "h(x)".
     */
    public static String describeServer(InternetConnectionPlugin internetConnectionPlugin, ServerUrlDescription serverUrlDescription) {
        StringBuilder builder = new StringBuilder(serverUrlDescription.host);
        String hostHeader = serverUrlDescription.hostHeader;
        if (hostHeader != null) {
            builder.append("(");
            builder.append(hostHeader);
            builder.append(")");
        }
        String sourceCode = ResolverConfigCodec.buildSourceCode(serverUrlDescription);
        if (CollectionUtils.nullIfEmpty(sourceCode) != null) {
            builder.append("[");
            builder.append(sourceCode);
            builder.append("]");
        }
        return builder.toString();
    }

    // The no-connection check as flagShouldReportVpn (TaggedRunnable kind 20) reads it: pendingCheck
    // is the no-connection trace (probeTrace), retryPending the pending report (failed1), isChecking a
    // running ping. notifyConnected hands the trace on to be closed with the VPN flag and pings google,
    // whose result sends the report.

    public final SafeAttributeStore getPendingCheck() {
        return this.probeTrace;
    }

    public final void setPendingCheck(SafeAttributeStore trace) {
        this.probeTrace = trace;
    }

    public final boolean getRetryPending() {
        return this.failed1;
    }

    public final void setRetryPending(boolean pending) {
        this.failed1 = pending;
    }

    public final boolean isChecking() {
        return this.status;
    }

    /**
     * The boolean returned by startPing is ignored. Inside the 30 s window no ping starts, and
     * these flags stay set until a later result arrives.
     */
    public final void notifyConnected() {
        this.vpnTrace = this.probeTrace;
        this.shouldReportVpn = true;
        this.failed1 = true;
        startPing();
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        // Starts as not connected until the app state stream reports otherwise.
        this.connected = false;
        this.session = pluginHost.credentials;
        this.vpnService = pluginHost.configSource();
        RequestStore requestStore = pluginHost.requestStore;
        this.successCheckerInternal = (TripRepository) requestStore.tripRepository.get();
        this.tasks = pluginHost.clientStore();
        this.vpnAware = (UserPropertyWriter) requestStore.userPropertyWriter.get();
        this.attributeStore = (AttributeStoreProvider) requestStore.attributeStore.get();
        this.valid = true;
        // Runs before the config subscription, so the analytics switch is applied at once from the
        // current config.
        updateAnalyticsConfig(pluginHost);
        // Any subscription from an earlier selection is handed to closeQuietly before a new one
        // replaces it in the field.
        BaseHandler.closeQuietly(this.vpnServiceState);
        Observable configUpdates = pluginHost.configState().updates;
        PluginCallback callback = new PluginCallback(26, this, pluginHost);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription subscription = new ObserverSubscription(callback, errorHandler);
        configUpdates.subscribe(subscription);
        this.vpnServiceState = subscription;
        // onItemRemoved takes this callback off communicationClient.listeners.
        pluginHost.register(this.hostCallback);
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        this.connected = false;
        this.session = null;
        this.vpnService = null;
        this.successCheckerInternal = null;
        this.tasks = null;
        this.vpnAware = null;
        this.attributeStore = null;
        this.probeTrace = null;
        this.vpnTrace = null;
        // Pending listeners are dropped without being notified.
        this.contentListeners.clear();
        this.failed1 = false;
        this.shouldReportVpn = false;
        this.pingGoogle = false;
        this.sendVersionCode = false;
        BaseHandler.closeQuietly(this.vpnServiceState);
        BaseHandler.closeQuietly(this.lifecycle);
        BaseHandler.closeQuietly(this.eventSubscription);
        this.vpnSettings = false;
        // A ping in flight is handed to closeQuietly and status is cleared, so a later selection
        // can ping again.
        BaseHandler.closeQuietly(this.driverStateService);
        this.status = false;
        pluginHost.communicationClient.listeners.remove(this.hostCallback);
    }

    // Skips a new ping while one is running or the last result is less than 30 s old.
    public final boolean startPing() {
        if (this.status) {
            // Returns true both when a ping is already running and when a new one starts. It
            // returns false only inside the 30 s window.
            return true;
        }
        long elapsed = System.currentTimeMillis() - this.length;
        // For example, a result 10 s ago gives elapsed 10000 and returns false, while 31 s ago
        // lets a ping start. A negative elapsed time, meaning the clock moved back, does not count
        // as recent.
        if (elapsed <= 30000L && elapsed >= 0L) {
            return false;
        }
        this.status = true;
        this.log.info("Starting pinging google...");
        TripRepository tripRepository = this.successCheckerInternal;
        SwitchFunction mapper1 = new SwitchFunction(21);
        tripRepository.getClass();
        Single request = tripRepository.request("HEAD", "https://google.com", null, new HttpRequestFunction(tripRepository, 4));
        HttpRequestFunction responseCheck = new HttpRequestFunction(tripRepository, 3);
        // The HEAD response is mapped first by HttpRequestFunction kind 3, then by AccessToken
        // wrapping SwitchFunction 21, before it reaches the handlers.
        Single checkedRequest = RxJavaPlugins.onAssembly(new SingleMap(request, responseCheck));
        AccessToken accessToken = new AccessToken(mapper1, 23);
        // Success goes to PingResultHandler kind 0 and any error to kind 1, and both call
        // onPingResult. The disposable is kept so that removal or disabling analytics can stop the
        // ping.
        this.driverStateService = RxJavaPlugins.onAssembly(new SingleMap(checkedRequest, accessToken)).subscribe(new PingResultHandler(this, 0), new PingResultHandler(this, 1));
        return true;
    }

    public final void onPingResult(boolean success) {
        String message = "Google pinged successfully: " + success;
        this.log.info(message);
        // Recorded first, so the throttle in startPing counts from the result and not from the
        // start of the ping.
        this.length = System.currentTimeMillis();
        this.restPingGoogle = success;
        // Runs before the failure branch nulls the traces. The counts are written only on success.
        reportFailedProbes(success);
        UserPropertyWriter userPropertyWriter = this.vpnAware;
        if (userPropertyWriter != null) {
            userPropertyWriter.setUserProperty("HAS_INTERNET", String.valueOf(success));
        }
        // failed1 means a report is pending. The dev event goes out only when connected, but the
        // flag clears either way.
        if (this.failed1) {
            if (this.connected) {
                String serverSuffix = this.suffix;
                EventReporter.report("DEV_Server_NoConnection", new DevEvent(0, serverSuffix, success));
            }
            this.failed1 = false;
        }
        HashSet listeners = this.contentListeners;
        if (success) {
            if (this.connected) {
                // A copy is iterated, so the set can change during notification without breaking
                // the loop.
                new ArrayList<>(listeners).forEach(new ListenerNotifier(9));
            }
            if (this.shouldReportVpn) {
                finishVpnTrace();
            }
        } else {
            // On failure both traces are dropped without being closed, so no VPN attribute is
            // recorded.
            this.probeTrace = null;
            this.vpnTrace = null;
            this.shouldReportVpn = false;
        }
        listeners.clear();
        // Cleared last, so a new ping can start only once this result has been fully handled.
        this.status = false;
    }

    /**
     * Sets failed_connection_probes on whichever traces exist: with stage 3 and success, both get
     * 3. A count of zero skips everything, including the reset.
     */
    public final void reportFailedProbes(boolean success) {
        int failedProbes = this.stage;
        if (failedProbes > 0) {
            if (success) {
                SafeAttributeStore taskSupplier = this.vpnTrace;
                if (taskSupplier != null) {
                    taskSupplier.setLongAttribute("failed_connection_probes", failedProbes);
                }
                SafeAttributeStore taskSupplier2 = this.probeTrace;
                if (taskSupplier2 != null) {
                    taskSupplier2.setLongAttribute("failed_connection_probes", this.stage);
                }
            }
            this.stage = 0;
        }
    }

    /**
     * Closes the trace, tagged with connection_with_vpn from the VPN service, only while
     * connected. When not connected the trace is discarded unclosed. In both cases the reference
     * and the report flag are cleared.
     */
    public final void finishVpnTrace() {
        if (this.vpnTrace != null) {
            if (this.connected) {
                boolean vpnActive = ((VibrationPlayer) this.vpnService).isVpnActive();
                this.vpnTrace.setStringAttribute("connection_with_vpn", String.valueOf(vpnActive));
                this.vpnTrace.close();
            }
            this.vpnTrace = null;
            this.shouldReportVpn = false;
        }
    }

    public final void updateAnalyticsConfig(PluginHost pluginHost) {
        ConfigState configState = pluginHost.configState();
        boolean analyticsEnabled = ConfigReader.getBoolean(configState.source.getValue("enable_connection_analytics"), false);
        // Acts only when enable_connection_analytics differs from the stored switch, so repeated
        // updates with the same value keep the existing subscriptions. Since false is passed as
        // the fallback, a missing value means off.
        if (analyticsEnabled != this.vpnSettings) {
            this.vpnSettings = analyticsEnabled;
            BaseHandler.closeQuietly(this.lifecycle);
            BaseHandler.closeQuietly(this.eventSubscription);
            int thresholdSeconds = ConfigReader.getInt(30, configState.source.getValue("performance_no_connection_trace_threshold_seconds"));
            // With 30 as the fallback, the value is clamped to 1..120 s and then stored in ms: for
            // example, 0 becomes 1000 and 300 becomes 120000.
            if (thresholdSeconds < 1) {
                thresholdSeconds = 1;
            } else if (thresholdSeconds > 120) {
                thresholdSeconds = 120;
            }
            this.listenForLocalPackageChanges = thresholdSeconds * 1000L;
            if (this.vpnSettings) {
                ConfigSource vpnServiceProvider = pluginHost.configSource();
                VpnChangeListener vpnListener = new VpnChangeListener(this, 15);
                ((VibrationPlayer) vpnServiceProvider).addListener(vpnListener);
                Observable appState = pluginHost.appState.observe();
                // App state values reach PingResultHandler kind 2, which sets connected.
                PingResultHandler stateHandler = new PingResultHandler(this, 2);
                ErrorConsumer errorHandlerLambda1 = new ErrorConsumer(5);
                ObserverSubscription stateSubscription = new ObserverSubscription(stateHandler, errorHandlerLambda1);
                appState.subscribe(stateSubscription);
                this.lifecycle = stateSubscription;
                Observable events = pluginHost.events;
                KeyMapper keyMapper = new KeyMapper(12);
                Observable mappedEvents = RxJavaPlugins.onAssembly(new ObservableFilter(events, keyMapper));
                // Events that pass KeyMapper 12 reach the handler's default kind. Unless a ping is
                // running, it forgets the last result and marks HAS_INTERNET as Unknown.
                PingResultHandler eventHandler = new PingResultHandler(this, 3);
                Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
                ObserverSubscription eventSubscription = new ObserverSubscription(eventHandler, errorHandler);
                mappedEvents.subscribe(eventSubscription);
                this.eventSubscription = eventSubscription;
                return;
            }
            // Switching analytics off stops any ping and drops the traces, the pending report and
            // the waiting listeners. The two subscriptions were already closed above.
            BaseHandler.closeQuietly(this.driverStateService);
            this.status = false;
            this.vpnTrace = null;
            this.shouldReportVpn = false;
            this.probeTrace = null;
            this.failed1 = false;
            this.contentListeners.clear();
        }
    }
}
