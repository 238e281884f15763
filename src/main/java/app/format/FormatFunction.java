package app.format;

import java.util.function.Function;

/**
 * Turns one item into its text for a joined list, picked by kind: 15 the item's own text (a
 * fingerprint part's values). Any other kind throws; a null item gives "null".
 */
public final class FormatFunction implements Function<Object, CharSequence> {
    public final int kind;

    public FormatFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence apply(Object item) {
        if (kind != 15) {
            throw new IllegalArgumentException("FormatFunction kind " + kind);
        }
        return String.valueOf(item);
    }
}
