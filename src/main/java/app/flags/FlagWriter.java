package app.flags;

import app.storage.Credentials;

/** Stores a device-check flag (an enum) under its key, as the constant's name. */
public final class FlagWriter {
    public static void setFlag(Credentials storage, String key, Enum value) {
        storage.putString(key, value.name());
    }
}
