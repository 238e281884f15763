package adapters;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stream filter picked by kind. Kind 28 (the session's connection stream) lets the known
 * connection states through and drops an absent one. Other kinds throw.
 */
public final class StreamAdapter implements Predicate<Object> {
    public final int kind;

    public StreamAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 28) throw new IllegalStateException("StreamAdapter kind " + kind);
        return value != null;
    }
}
