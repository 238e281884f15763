package app.filters;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List filters picked by kind. Kind 4 (the balance screen's payment items) keeps the items that are
 * there (drops empty entries). Other kinds throw.
 */
public final class FilterFunction implements Function<Object, Object> {
    public final int kind;

    public FilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object items) {
        if (kind != 4) throw new IllegalStateException("FilterFunction kind " + kind);
        List<Object> kept = new ArrayList<>();
        for (Object item : (Collection) items) {
            if (item != null) {
                kept.add(item);
            }
        }
        return kept;
    }
}
