package selectors;

import java.util.function.Function;

/** Picks what a store's value hands on, by kind: 21 the value itself. Any other kind throws. */
public final class IndexedSelector implements Function<Object, Object> {
    public final int kind;

    public IndexedSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 21) {
            throw new IllegalStateException("No selector of kind " + kind);
        }
        return value;
    }
}
