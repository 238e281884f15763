package app.core.util;

/** A key id paired with its value. */
public final class KeyPair {
    public final String id;
    public final String value;

    public KeyPair(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
