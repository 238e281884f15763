package app.util;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Collection;

/**
 * Result filters picked by kind. Kind 23 (a page of recent jobs): only a page that holds jobs goes
 * on. Other kinds throw.
 */
public final class IndexedPredicates implements Predicate<Object> {
    public final int kind;

    public IndexedPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 23) throw new IllegalStateException("IndexedPredicates kind " + kind);
        return value instanceof Collection && !((Collection) value).isEmpty();
    }
}
