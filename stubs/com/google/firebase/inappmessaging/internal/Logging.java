package com.google.firebase.inappmessaging.internal;

import android.util.Log;

/** Stands in for Firebase In-App Messaging's logger (firebase-inappmessaging is not served): tag FIAM.Headless; info and debug only when that tag is loggable at the level. */
public final class Logging {
    private static final String TAG = "FIAM.Headless";

    public static void logi(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) Log.i(TAG, message);
    }

    public static void logd(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message);
    }

    public static void logw(String message) {
        Log.w(TAG, message);
    }
}
