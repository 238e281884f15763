package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stands in for Firebase Crashlytics (firebase-crashlytics is not served): with no report upload, breadcrumbs
 * and non-fatal exceptions go to logcat under the tag FirebaseCrashlytics.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void log(String message) { Log.i("FirebaseCrashlytics", message); }

    public void recordException(Throwable throwable) { Log.w("FirebaseCrashlytics", "Non-fatal exception", throwable); }
}
