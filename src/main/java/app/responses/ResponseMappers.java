package app.responses;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps server answers to results, picked by kind. Kind 24 (a credit transfer): any answer means
 * the transfer went through (Boolean.TRUE); a refused transfer fails the request instead. Other
 * kinds throw.
 */
public final class ResponseMappers implements Function<Object, Object> {
    public final int kind;

    public ResponseMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 24) throw new IllegalStateException("ResponseMappers kind " + kind);
        return Boolean.TRUE;
    }
}
