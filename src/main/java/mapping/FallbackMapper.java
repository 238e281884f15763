package mapping;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Reads a fallback source's answer as the answer of the source it stands in for, by kind: 18 an
 * address from the server's geocoder as the platform geocoder's answer (an Optional of it).
 */
public final class FallbackMapper implements Function<Object, Object> {
    public final int kind;

    public FallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 18) {
            throw new IllegalArgumentException("FallbackMapper kind " + kind);
        }
        return value instanceof Optional ? value : Optional.ofNullable(value);
    }
}
