package handlers;

import io.reactivex.rxjava3.functions.Function;

/** Turns an error into the value false (kind 25: a link that failed to open counts as not handled). */
public final class ErrorFallback implements Function {
    public final int kind;

    public ErrorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        return Boolean.FALSE;
    }
}
