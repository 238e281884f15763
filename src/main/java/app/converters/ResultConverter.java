package app.converters;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Converts a dialog's result by kind. Kind 22 (the payment screen's payment confirmation, after
 * its mapping): whether the driver confirmed, a present result that is not a refusal (FALSE).
 * Any other kind throws.
 */
public final class ResultConverter implements Function<Object, Object> {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (kind != 22) {
            throw new IllegalStateException("ResultConverter kind " + kind);
        }
        Object value = result instanceof Optional ? ((Optional<?>) result).orElse(null) : result;
        return Boolean.valueOf(value != null && !Boolean.FALSE.equals(value));
    }
}
