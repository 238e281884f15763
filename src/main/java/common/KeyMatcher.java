package common;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Objects;
import proto.RecordBatch;

/** Keeps the records of one pipeline: those whose key is the given key. */
public final class KeyMatcher implements Predicate<Object> {
    public final String key;

    public KeyMatcher(String key) {
        this.key = key;
    }

    @Override
    public boolean test(Object item) {
        return item instanceof RecordBatch.Record && Objects.equals(key, ((RecordBatch.Record) item).key);
    }
}
