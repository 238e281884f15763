package analytics;

/** The measurement settings the service reads by key, with their defaults. */
public final class ConfigKeys {
    private ConfigKeys() { }

    /** A setting's key and its default value. */
    public static final class Key {
        public final String name;
        public final long defaultValue;

        public Key(String name, long defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    /** How long a saved deep link referrer counts (ms): one hour. */
    public static final Key deepLinkExpiry = new Key("measurement.deep_link_expiry_ms", 3600000L);
}
