package sdk;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Process-wide SDK state: the application id the SDK works for, and the executor its background
 * work runs on. Trap: applicationId stays null until the SDK is set up.
 */
public final class Sdk {
    public static volatile String applicationId;
    public static volatile Executor executor;

    private Sdk() {}

    public static String getApplicationId() {
        return applicationId;
    }

    /** The executor set by the host, else the shared background pool. */
    public static Executor executor() {
        Executor e = executor;
        return e != null ? e : AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
