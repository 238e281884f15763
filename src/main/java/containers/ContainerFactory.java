package containers;

import java.util.concurrent.ConcurrentHashMap;

/** Makes the thread-safe maps the helpers keep their caches in. */
public final class ContainerFactory {
    private ContainerFactory() {}

    public static ConcurrentHashMap<Object, Object> create() {
        return new ConcurrentHashMap<>();
    }
}
