package app.keys;

import app.util.HttpHeader;
import java.util.function.Function;

/**
 * The key of a queued entry, by kind: 10 an entry kept as a pair (its second part as text).
 * Any other kind throws.
 */
public final class StringKeyExtractor implements Function<Object, String> {
    public final int kind;

    public StringKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object entry) {
        if (kind != 10) {
            throw new IllegalStateException("No key of kind " + kind);
        }
        return String.valueOf(((HttpHeader) entry).second);
    }
}
