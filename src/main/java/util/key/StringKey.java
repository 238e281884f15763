/*
 * Wraps a string as a value key. Two keys are equal only if both are exactly StringKey and their
 * values are equal, two nulls included. hashCode derives from the same value, so equal keys hash
 * alike.
 */
package util.key;

import java.util.Objects;

public final class StringKey {

    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StringKey.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.value, ((StringKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value);
    }
}
