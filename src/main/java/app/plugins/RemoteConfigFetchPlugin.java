/*
 * Keeps remote config fresh by fetching at most once per 12 hours. When
 * realtime_remote_config_enabled is set, it also registers a realtime config listener.
 * onItemSelected stores the config state and client store, then calls scheduleFetch. That method
 * either starts a deferred fetch now or posts listener (TaggedRunnable kind 21) to run after the
 * remaining throttle time. A failed fetch is reposted after one minute, and completion goes to
 * TaskRunnable kind 6.
 */
package app.plugins;

import app.logging.TaggedWrapper;
import app.buffers.LongRingBuffer;
import wrappers.TaggedValue;
import app.config.ConfigReader;
import app.config.ConfigState;
import app.core.util.BaseHandler;
import app.tasks2.TaskSupplier;
import io.reactivex.rxjava3.functions.Consumer;
import common.RemoteConfigHolder;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.driver.flow.TaskRunnable;
import logging.Logger;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import app.client.ClientStore;
import io.reactivex.rxjava3.core.Completable;
import app.core2.MultiAdapter;
import app.session.PluginHost;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import app.bubble.TaggedRunnable;
import app.money.DurationFormatter;
import app.ui.contract.ItemListener;

import java.util.concurrent.TimeUnit;

public final class RemoteConfigFetchPlugin implements ItemListener {
    /**
     * Minimum spacing between fetches: 12 h, or 43,200,000 ms.
     */
    private static final long DEFAULT_MIN_INTERVAL = TimeUnit.HOURS.toMillis(12L);
    /**
     * Floor for any posted delay, and also the delay after a failed fetch: 60,000 ms.
     */
    private static final long RETRY_MIN_INTERVAL = TimeUnit.MINUTES.toMillis(1L);
    public final Logger LOG = Logger.forClass(RemoteConfigFetchPlugin.class);
    public boolean enabled;
    public ConfigState updater;
    public ClientStore state;
    public CallbackCompletableObserver sub;
    public final LongRingBuffer tsHolder = new LongRingBuffer(new long[]{60000L, 300000L, 1800000L});
    public final TaggedRunnable listener = new TaggedRunnable(this, 21);

    public final void scheduleFetch() {
        if (this.updater == null) {
            return;
        }
        CallbackCompletableObserver disposable = this.sub;
        // While a fetch is still running its observer is not disposed, so this call does nothing.
        // The observer counts as disposed once the fetch completes or fails.
        if (disposable == null || disposable.isDisposed()) {
            long postFetchDelay = getRemainingThrottling(this.updater);
            if (postFetchDelay == 0L) {
                ConfigState configState = this.updater;
                configState.getClass();
                TaskSupplier fetchTask = new TaskSupplier(configState, 9);
                // Deferred, so the fetch Completable is built from configState only on
                // subscription.
                Completable fetchRequest = RxJavaPlugins.onAssembly(new CompletableDefer((io.reactivex.rxjava3.functions.Supplier) fetchTask));
                TaskRunnable fetchObserver = new TaskRunnable(this, 6);
                // A failed fetch schedules another attempt one minute later.
                Consumer<Throwable> errorHandler = throwable -> postFetch(RETRY_MIN_INTERVAL);
                fetchRequest.getClass();
                CallbackCompletableObserver subscription = new CallbackCompletableObserver(errorHandler, fetchObserver::run);
                fetchRequest.subscribe(subscription);
                this.sub = subscription;
                return;
            }
            // The delay is the remaining throttle time, but at least a minute. A last fetch 11.5 h
            // ago leaves 1,800,000 ms; one 30 s short of 12 h leaves 30,000, which is raised to
            // 60,000.
            postFetch(Math.max(RETRY_MIN_INTERVAL, postFetchDelay));
        }
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        // Acts only once per selection. Nulling state and updater turns later scheduleFetch and
        // postFetch calls into no-ops.
        if (this.enabled) {
            BaseHandler.closeQuietly(this.sub);
            this.enabled = false;
            this.state.removeCallbacks(this.listener);
            this.state = null;
            this.updater = null;
        }
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        if (!this.enabled) {
            this.enabled = true;
            this.updater = pluginHost.configState();
            this.state = pluginHost.clientStore();
            scheduleFetch();
            ConfigState configState = this.updater;
            if (configState != null) {
                // Compared with the config state's own flag, so registering or cancelling happens
                // only on a change. A missing value counts as false.
                boolean realtimeEnabled = ConfigReader.getBoolean(configState.source.getValue("realtime_remote_config_enabled"), false);
                ConfigState current = this.updater;
                if (current.realtimeEnabled != realtimeEnabled) {
                    current.realtimeEnabled = realtimeEnabled;
                    if (realtimeEnabled) {
                        RemoteConfigHolder notifier = current.source;
                        MultiAdapter realtimeListener = new MultiAdapter(current, 2);
                        // The registration handle is kept on the config state, so a later
                        // switch-off can cancel it.
                        current.realtimeRegistration = ((TaggedWrapper) notifier.fetcher).addConfigListener(realtimeListener);
                        return;
                    }
                    TaggedValue registration = current.realtimeRegistration;
                    if (registration != null) {
                        registration.cancel();
                        current.realtimeRegistration = null;
                    }
                }
            }
        }
    }

    // Time left until the minimum interval since the last fetch has passed; 0 when a fetch is due.
    public static long getRemainingThrottling(ConfigState configState) {
        // A last fetch time in the future, or more than 12 h back, counts as due. For example, an
        // elapsed time of 2 h returns 10 h in ms.
        long elapsedMs = System.currentTimeMillis() - configState.source.lastFetchTime();
        if (elapsedMs >= 0L && elapsedMs <= DEFAULT_MIN_INTERVAL) {
            return DEFAULT_MIN_INTERVAL - elapsedMs;
        }
        return 0L;
    }

    public final void postFetch(long delayMs) {
        ClientStore myHandler = this.state;
        if (myHandler != null) {
            TaggedRunnable runnable = this.listener;
            // Removing first keeps at most one pending run of listener, so a later call replaces
            // the delay instead of stacking.
            myHandler.removeCallbacks(runnable);
            this.state.postDelayed(runnable, delayMs);
            String message = "Requested Remote Config fetch in " + DurationFormatter.instance.format(delayMs);
            this.LOG.info(message);
        }
    }

}
