package settings;

/**
 * The texts of the app's two modes as the mode screens show them: demo (trying the app without real
 * orders) and production.
 */
public interface ModeSettings {
    String demoModeValue();

    String prodModeValue();
}
