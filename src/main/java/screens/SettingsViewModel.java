package screens;

/** The settings screen's model: settings.store is where the settings are kept. */
public final class SettingsViewModel {
    /** The settings and their store. */
    public static final class SettingsHolder {
        public final Object store;

        public SettingsHolder(Object store) {
            this.store = store;
        }
    }

    public final SettingsHolder settings;

    public SettingsViewModel(Object store) {
        this.settings = new SettingsHolder(store);
    }
}
