/*
 * Runs one of two jobs for AnalyticsService, chosen by taskId: 0 stores value as the
 * session-timeout preference and logs it, and any other id resets local analytics state. The reset
 * branch first checks that the service is initialized and connected. It then zeroes the session
 * window under the session lock and clears counters and identifiers in the preference host.
 * Finally it queues a ResetTask on the app metadata store and sets pendingCollection from a
 * collection-state snapshot taken earlier.
 */
package analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

import app.core.TaggedState;

// Runnable for AnalyticsService: task 0 sets the session timeout, any other
// task id resets the analytics data.
public final class AnalyticsTask implements Runnable {
    /**
     * Only 0 is special; every other value, negatives included, takes the reset branch.
     */
    public final int taskId;
    /**
     * Becomes the session timeout for task 0, and the sessionStart preference for the reset
     * branch.
     */
    public final long value;
    public final AnalyticsService service;

    public AnalyticsTask(AnalyticsService service, long value, int taskId) {
        this.taskId = taskId;
        this.value = value;
        this.service = service;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        // For example, new AnalyticsTask(service, 1800000, 0) stores 1800000 as the timeout and
        // logs that number, while the same value with taskId 1 is written to sessionStart instead.
        if (i == 0) {
            TaggedState state = this.service;
            state.getPreferenceHost().sessionTimeout.set(this.value);
            state.getWorkStore().info.log(this.value, "Session timeout duration set");
        } else {
            AnalyticsService service = this.service;
            AppRuntime runtime = (AppRuntime)service.runtime;
            // Initialization and connection are checked before any store or preference is touched.
            service.requireInitialized();
            service.ensureConnected();
            service.getWorkStore().info.log("Resetting analytics data (FE)");
            MeasurementPrefs measurementPrefs = service.getMeasurementPrefs();
            measurementPrefs.requireInitialized();
            SessionPrefs sessionPrefs = measurementPrefs.sessionPrefs;
            // The lock is released in finally, so an exception while reading the config or clock
            // cannot leave the session prefs locked.
            sessionPrefs.lock.acquire();
            try {
                AppRuntime ownerRuntime = (AppRuntime)sessionPrefs.owner.runtime;
                // With the reset flag on, start becomes SystemClock.elapsedRealtime(),
                // milliseconds since boot including deep sleep; otherwise it is 0.
                if (ownerRuntime.config.isEnabled(null, StateChangeListener.RESET_ENABLED)) {
                    ownerRuntime.clock.getClass();
                    sessionPrefs.start = SystemClock.elapsedRealtime();
                } else {
                    sessionPrefs.start = 0L;
                }
                // Copying start into end gives the new session window a length of zero in both
                // cases.
                sessionPrefs.end = sessionPrefs.start;
            } finally {
                sessionPrefs.lock.release();
            }
            runtime.getAnalytics().flush();
            // Collection state is read after the flush and before any preference changes, and this
            // one snapshot drives both setMeasurementEnabled and pendingCollection below.
            boolean isCollectionEnabled = runtime.isCollectionEnabled();
            PreferenceHost prefs = service.getPreferenceHost();
            prefs.sessionStart.set(this.value);

            // TextUtils.isEmpty treats null and "" alike, so the stored id is cleared only when it
            // holds at least one character.
            if (!TextUtils.isEmpty(prefs.getPreferenceHost().appInstanceId.getValue())) {
                prefs.appInstanceId.setString(null);
            }
            prefs.sessionCount.set(0);
            prefs.lastPause.set(0);
            Boolean deactivated = ((AppRuntime)prefs.runtime).config.getBoolean("firebase_analytics_collection_deactivated");
            // A missing config value counts as not deactivated; only an explicit true skips the
            // write.
            if (deactivated == null || !deactivated) {
                prefs.setMeasurementEnabled(!isCollectionEnabled);
            }
            prefs.userId.setString(null);
            prefs.lastSessionTime.set(0);
            prefs.consentFlag.setValue(null);
            AppMetadataStore appMetadataStore = runtime.getStore();
            appMetadataStore.requireInitialized();
            appMetadataStore.ensureConnected();
            // The metadata is captured before the worker flush and handed to ResetTask, which runs
            // later on the store's worker.
            AppMetadata appMetadata = appMetadataStore.getAppMetadata(false);
            ((AppRuntime)appMetadataStore.runtime).getWorker().flush();
            appMetadataStore.runOnWorker(new ResetTask(appMetadataStore, appMetadata, 0));
            service.getMeasurementPrefs().appInstanceStore.clear();
            service.pendingCollection = !isCollectionEnabled;
            ((AppRuntime)service.runtime).getStore().flush(new AtomicReference<>());
        }
    }
}
