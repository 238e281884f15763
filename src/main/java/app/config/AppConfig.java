package app.config;

/**
 * The app's screen configuration, one shared instance (DEFAULT) that the injector provides and
 * screens read through their settings. Trap: tintColor, titleStyle, footerText and emailStyle,
 * called by the Pix key form, are not written: no caller or resource shows what they return.
 */
public final class AppConfig {
    public static final AppConfig DEFAULT = new AppConfig();

    private AppConfig() {}
}
