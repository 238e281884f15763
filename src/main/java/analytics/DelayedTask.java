package analytics;

import android.os.Handler;
import android.os.Looper;

/**
 * A retry scheduled on the main looper (kind 1: the pending trigger registrations of the host);
 * scheduling again replaces the earlier delay.
 */
public final class DelayedTask implements Runnable {
    public final PreferenceHost host;
    public final MeasurementHost measurement;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(PreferenceHost host, MeasurementHost measurement, int kind) {
        this.host = host;
        this.measurement = measurement;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, Math.max(0L, delayMillis));
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        host.processPendingTriggers();
    }
}
