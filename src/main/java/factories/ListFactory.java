package factories;

import java.util.ArrayList;
import java.util.function.Function;

/** Makes a new list for a map key (computeIfAbsent); kind tags the caller (11: tracks by first letter). */
public final class ListFactory implements Function<Object, Object> {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
