package app.messaging2;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Turns a closed screen's result into what its caller waits for, by kind. Kind 1 (the recipient
 * lookup): whether it found one, i.e. whether the result (unwrapped from an Optional) is there and
 * not FALSE.
 */
public final class ResultUnwrapper implements Function<Object, Object> {
    public final int kind;

    public ResultUnwrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 1: {
                Object value = result instanceof Optional ? ((Optional<?>) result).orElse(null) : result;
                return Boolean.valueOf(value != null && !Boolean.FALSE.equals(value));
            }
            default:
                throw new IllegalStateException("ResultUnwrapper kind " + kind);
        }
    }
}
