package lambdas;

import java.util.function.Function;

/**
 * Makes the value for a map key on first use (for computeIfAbsent), picked by kind: 17 the location
 * handle of a map item's location data. Any other kind throws.
 */
public final class KeyFunction implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public KeyFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (kind != 17) {
            throw new IllegalArgumentException("KeyFunction kind " + kind);
        }
        return new handles.LocationHandle(target);
    }
}
