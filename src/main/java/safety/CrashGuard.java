package safety;

import logging.Logger;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing optional feature from failing again: once a call on an object (or class) has
 * thrown and been handed here, that object counts as crashing and callers skip it for the rest of
 * the process. isDisabled and isCrashing, handle and handleThrowable are the same calls.
 */
public final class CrashGuard {
    private static final Logger LOG = Logger.forClass(CrashGuard.class);
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {}

    public static boolean isCrashing(Object o) { return o != null && crashing.contains(o); }

    public static boolean isDisabled(Object o) { return isCrashing(o); }

    public static void handleThrowable(Object o, Throwable e) {
        if (o == null) return;
        crashing.add(o);
        LOG.error("Disabled " + o + " after a failure.", e);
    }

    public static void handle(Object o, Throwable e) { handleThrowable(o, e); }
}
