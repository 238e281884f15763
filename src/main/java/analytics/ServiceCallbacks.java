package analytics;

import android.content.Intent;

/** What the local measurement service does when an upload it was started for is done. */
public interface ServiceCallbacks {
    /** Stops the service if startId is its latest start (Service.stopSelfResult). */
    boolean stopSelfResult(int startId);

    /** Releases the wake lock the intent held. */
    void onWakefulIntentCompleted(Intent intent);
}
