package crashevents;

import android.os.Bundle;

/** Stands in for Firebase Crashlytics' AnalyticsEventReceiver (firebase-crashlytics is not served): told of each Analytics event. */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
