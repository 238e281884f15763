package combiners;

import io.reactivex.rxjava3.functions.Function4;
import java.util.Arrays;
import java.util.List;

/**
 * Combines the latest settings, status, history and events of a map helper's streams into one
 * value: the four in that order (a list).
 */
public final class SourceCombiner implements Function4<Object, Object, Object, Object, List<Object>> {
    public final Object owner;

    public SourceCombiner(Object owner) {
        this.owner = owner;
    }

    @Override
    public List<Object> apply(Object settings, Object status, Object history, Object events) {
        return Arrays.asList(settings, status, history, events);
    }
}
