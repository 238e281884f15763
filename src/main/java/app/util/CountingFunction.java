package app.util;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps a picker's result, picked by kind: 20 wraps the picked value (null for none) in an
 * Optional, as the field handlers (ProfileFieldHandler) take it. The phone code picker it
 * follows (RequestSupplier kind 4) is not in the tree, so the router never gives it a screen; once
 * it is, the router gives the closed screen and this must read the code from that screen's field.
 */
public final class CountingFunction implements Function {
    public final int kind;

    public CountingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return Optional.ofNullable(value);
            default:
                throw new IllegalStateException("CountingFunction kind " + kind);
        }
    }
}
