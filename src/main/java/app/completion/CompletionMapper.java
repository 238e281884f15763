package app.completion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/** Maps a value to a Single that first runs the held completable and then yields that value (kind 5). */
public final class CompletionMapper implements Function {
    public final Completable completable;
    public final int kind;

    public CompletionMapper(Completable completable, int kind) {
        this.completable = completable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return completable.toSingleDefault(value);
    }
}
