package app.mapping;

import app.api.Money;
import app.convert.ResultUtils;
import java.util.function.Function;

/**
 * Maps a value for a request, by kind: 29 an amount (Money) to the wire amount (ApiMoney).
 * Any other kind throws.
 */
public final class ModelMapper implements Function<Object, Object> {
    public final int kind;

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 29) {
            throw new IllegalStateException("No model mapping of kind " + kind);
        }
        return ResultUtils.toApiMoney((Money) value);
    }
}
