package screens;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Takes a top-up's result for its page, by kind: 0 the result is kept as the model's last result
 * and handed on (none when the server gave nothing). mode is how it was paid.
 */
public final class TopUpResultHandler implements Function<Object, MaybeSource<Object>> {
    public final TopUpModel model;
    public final Enum mode;
    public final int kind;

    public TopUpResultHandler(TopUpModel model, Enum mode, int kind) {
        this.model = model;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object result) {
        if (kind != 0) {
            throw new IllegalArgumentException("TopUpResultHandler kind " + kind);
        }
        model.lastResult = result;
        return result == null ? Maybe.empty() : Maybe.just(result);
    }
}
