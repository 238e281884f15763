package mapping;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import model.TimeRange;

/**
 * Keeps the history within a time range, by kind: 20 gives the history's entries whose time
 * (a Long entry, epoch milliseconds) falls in the range; other entries are kept as they are.
 * Any other kind throws.
 */
public final class RangeFunction implements Function<Object, ObservableSource<Object>> {
    public final TimeRange range;
    public final int kind;

    public RangeFunction(TimeRange range, int kind) {
        this.range = range;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Object history) {
        if (kind != 20) {
            throw new IllegalStateException("No range of kind " + kind);
        }
        if (!(history instanceof Collection)) {
            return Observable.just(history);
        }
        long start = range.startMillis(System.currentTimeMillis());
        ArrayList<Object> kept = new ArrayList<>();
        for (Object entry : (Collection) history) {
            if (!(entry instanceof Long) || (Long) entry >= start) {
                kept.add(entry);
            }
        }
        return Observable.just(kept);
    }
}
