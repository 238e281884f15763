package app.fetch;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** Turns each offered payment option into a one-value Single, so the loader can collect them (kind 4). */
public final class FetchFilter implements Function {
    public final int kind;

    public FetchFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Single.just(value);
    }
}
