package home;

/** The app's screens over its core, with the screen settings (enabled: the settings item is shown). */
public final class AppScreens {
    public final AppCore core;
    private final Settings settings = new Settings();

    public AppScreens(AppCore core) {
        this.core = core;
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public boolean enabled;
    }
}
