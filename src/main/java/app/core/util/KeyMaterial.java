package app.core.util;

/** A key's id with its value, as stored; Utils.toKeyPair turns it into a KeyPair. */
public final class KeyMaterial {
    public final String id;
    public final String value;

    public KeyMaterial(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
