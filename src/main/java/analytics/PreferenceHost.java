package analytics;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

import analyticsbase.AnalyticsService;
import analyticsbase.UriSourceStore;

/**
 * Owner of the shared preferences that stored flags (app.steps.StepChain) read and write, and the
 * measurement service's trigger registration state kept over them (app.encoding.ProxyWrapper): the
 * triggers waiting to be registered, the retry delay (seconds, doubled after each failed try) and
 * the scheduled retry. registrar registers one trigger (set by whoever wires the service; without
 * it the triggers stay queued).
 */
public class PreferenceHost implements AnalyticsService {
    public final SharedPreferences preferences;
    public final MeasurementHost host;
    private final AnalyticsLog log = new AnalyticsLog();
    private final Queue<ConditionalEventRecord> pending = new ArrayDeque<>();
    public boolean registrationPending;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    public Consumer<ConditionalEventRecord> registrar;
    private boolean ready;

    public PreferenceHost(SharedPreferences preferences, MeasurementHost host) {
        this.preferences = preferences;
        this.host = host;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public UriSourceStore prefs() {
        return new UriSourceStore(preferences);
    }

    /** Marks the service set up; registrations only run on a ready service. */
    public void ensureReady() {
        ready = true;
    }

    public Queue<ConditionalEventRecord> pendingTriggers() {
        return pending;
    }

    public AnalyticsLog logger() {
        return log;
    }

    /** Hands the next waiting trigger to the registrar, unless one is being registered now. */
    public void processPendingTriggers() {
        if (!ready || registrationPending || registrar == null) return;
        ConditionalEventRecord next = pending.poll();
        if (next != null) {
            registrationPending = true;
            registrar.accept(next);
        }
    }
}
