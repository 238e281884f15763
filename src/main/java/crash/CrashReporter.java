package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crashlytics-style crash reporter (one per process). Callers reach into {@link #core} and queue their work on
 * {@code core.workers.common}, a single background thread, so custom keys are written in order. Keys are
 * only kept in memory and echoed to the Crashlytics stand-in's log; nothing is uploaded.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final Core core = new Core();

    public static CrashReporter getInstance() { return INSTANCE; }

    /** The reporter's core: its workers and the custom keys attached to later reports. */
    public static final class Core {
        public final Workers workers = new Workers();
        public final Map<String, String> customKeys = new LinkedHashMap<>();

        /** Sets one custom key; call it on {@code workers.common}. */
        public void setCustomKey(String key, String value) {
            synchronized (customKeys) { customKeys.put(key, value); }
            FirebaseCrashlytics.getInstance().log(key + " = " + value);
        }
    }

    /** The core's background workers. */
    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
