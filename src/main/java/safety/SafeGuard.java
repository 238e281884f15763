package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Switches off a class or object once it has thrown: the code around each guarded call asks
 * isCrashing first and hands anything caught to handleThrowable. isBlocked and report are the
 * same two calls under the names some callers use. Marks last for the process's life.
 */
public final class SafeGuard {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private SafeGuard() {}

    public static boolean isCrashing(Object o) {
        return crashed.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        crashed.add(o);
        Log.w("SafeGuard", "Disabled " + o + " after an error", e);
    }

    public static boolean isBlocked(Object o) {
        return isCrashing(o);
    }

    public static void report(Object o, Throwable e) {
        handleThrowable(o, e);
    }
}
