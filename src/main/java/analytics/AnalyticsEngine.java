package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement engine the service binder runs: the trigger URIs registered for an app, read once
 * the engine is ready.
 */
public final class AnalyticsEngine {
    public final PreferenceHost triggers;
    private final AnalyticsLog log = new AnalyticsLog();

    public AnalyticsEngine(PreferenceHost triggers) {
        this.triggers = triggers;
    }

    public void ensureReady() {
        triggers.ensureReady();
    }

    /** The triggers waiting for the app, each as a Bundle of its URI, time and source. */
    public List<Bundle> getTriggerUris(zzp appInfo, Bundle extras) {
        List<Bundle> out = new ArrayList<>();
        for (ConditionalEventRecord record : triggers.pendingTriggers()) {
            Bundle bundle = new Bundle();
            bundle.putString("uri", record.value);
            bundle.putLong("timestamp", record.timestamp);
            bundle.putInt("source", record.source);
            out.add(bundle);
        }
        return out;
    }

    public AnalyticsLog logger() {
        return log;
    }
}
