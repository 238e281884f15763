/*
 * Integer key that compares and hashes by value alone, so IdKey(5) equals any other IdKey(5) and
 * hashes to 5; as a TextSource it prepares nothing and reads null.
 */
package app.init;

import app.text.source.TextSource;

public final class IdKey implements TextSource {
    public final int value;

    public IdKey(final int value) {
        this.value = value;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final String readText() {
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof IdKey && this.value == ((IdKey)o).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
