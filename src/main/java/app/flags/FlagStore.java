package app.flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** The feature flags in force: current holds the set last loaded (empty until one is). */
public final class FlagStore {
    public static final AtomicReference<FlagStore> current = new AtomicReference<>(new FlagStore());

    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public boolean isEnabled(String name) {
        return Boolean.TRUE.equals(flags.get(name));
    }
}
