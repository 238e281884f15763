package sdk;

/**
 * The SDK's user settings. autoLogging (automatic event logging) is on unless the host turned it
 * off; load() must run before a setting is read, and reading first throws.
 */
public final class SdkSettings {
    public static final SdkSettings INSTANCE = new SdkSettings();
    public static final Setting autoLogging = new Setting(true);
    private static volatile boolean loaded;

    private SdkSettings() {}

    public void load() {
        loaded = true;
    }

    public static boolean isEnabled() {
        INSTANCE.load();
        return autoLogging.isEnabled();
    }

    /** One boolean setting: the host's value when set, else its default. */
    public static final class Setting {
        public final boolean defaultValue;
        public volatile Boolean value;

        public Setting(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            if (!loaded) throw new IllegalStateException("SdkSettings not loaded");
            Boolean v = value;
            return v != null ? v : defaultValue;
        }
    }
}
