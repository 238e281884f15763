package values;

import java.util.Objects;

/**
 * A primary and a secondary code, compared by value. DEFAULT is the pair without codes, used when
 * the primary code normalizes to nothing.
 */
public final class StringPair {
    public static final StringPair DEFAULT = new StringPair(null, null);

    public final String primary;
    public final String secondary;

    public StringPair(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringPair && Objects.equals(primary, ((StringPair) o).primary)
                && Objects.equals(secondary, ((StringPair) o).secondary);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(primary) * 31 + Objects.hashCode(secondary);
    }
}
