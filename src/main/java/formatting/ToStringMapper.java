package formatting;

import app.server.ServerUrlDescription;
import java.util.function.Function;

/**
 * The text of a value in a log line, by kind: 23 (whole url lists) and 24 (trimmed ones) write a
 * url as its description; anything else by toString.
 */
public final class ToStringMapper implements Function<Object, String> {
    public final int kind;

    public ToStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object value) {
        if (value instanceof ServerUrlDescription) {
            return ((ServerUrlDescription) value).describe();
        }
        return String.valueOf(value);
    }
}
