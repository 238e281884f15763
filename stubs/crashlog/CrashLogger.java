package crashlog;

import android.util.Log;

/**
 * Stands in for Firebase Crashlytics' internal Logger (firebase-crashlytics is not served). As there,
 * debug lines show only when the tag is loggable at DEBUG, while warnings always go to logcat.
 */
public final class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, text);
    }

    public void warn(String text, Throwable error) {
        Log.w(tag, text, error);
    }
}
