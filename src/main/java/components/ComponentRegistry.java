package components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The components registered for the app, by their type. */
public final class ComponentRegistry {
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
