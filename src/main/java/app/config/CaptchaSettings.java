package app.config;

/** The captcha's settings: the level it runs at (LOW, MEDIUM, HIGH; null for none). */
public final class CaptchaSettings extends captcha.CaptchaConfig {
    public final String level;

    public CaptchaSettings(String level) {
        this.level = level;
    }
}
