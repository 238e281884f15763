package app.config;

/**
 * The app's screen configuration, one shared instance (DEFAULT) that the injector provides and
 * screens read through their settings: the toolbar icons' tint, the form titles' text appearance,
 * a form's footer note and the email field's input type. English only.
 */
public final class AppConfig {
    public static final AppConfig DEFAULT = new AppConfig();

    private AppConfig() {}

    /** The colour of the toolbar icons (opaque dark grey). */
    public Integer tintColor() {
        return 0xFF212121;
    }

    /** The text appearance of a form's title. */
    public Integer titleStyle() {
        return android.R.style.TextAppearance_Large;
    }

    /** The note under the Pix key form. */
    public String footerText() {
        return "Your Pix key is registered with your bank's details. Check them before you continue.";
    }

    /** The email field's input type (text, email address). */
    public Integer emailStyle() {
        return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }
}
