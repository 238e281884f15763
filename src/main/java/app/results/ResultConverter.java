package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Converts the result of a screen flow (an Optional of what the opened screen handed back) by
 * kind: 16 gives a Maybe of the value (Pix payment, for flatMap), 17 hands the Optional on (for
 * mapOptional). Trap: any other kind throws.
 */
public final class ResultConverter implements Function<Object, Object> {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        Optional value = (Optional) result;
        switch (kind) {
            case 16:
                return Maybe.fromOptional(value);
            case 17:
                return value;
            default:
                throw new IllegalStateException("No result conversion of kind " + kind);
        }
    }
}
