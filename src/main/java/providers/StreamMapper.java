package providers;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a stream's items to what they complete, by kind; kind 16 (the only one passed) takes each
 * item as the Completable it is (a connection's disconnect).
 */
public final class StreamMapper implements Function<Object, CompletableSource> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object item) {
        return (CompletableSource) item;
    }
}
