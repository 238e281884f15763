package messages;

import java.util.Objects;

/**
 * Stands in for Firebase In-App Messaging's MessagesProto.Button (firebase-inappmessaging is not served): the button's
 * text (null when unset, then getText gives the default text) and hex color ("" when unset). Equal configs compare equal,
 * so an unset button equals getDefaultInstance().
 */
public final class ButtonConfig {
    private static final ButtonConfig DEFAULT = new ButtonConfig(null, "");
    private final TextConfig text;
    private final String buttonColor;

    public ButtonConfig(TextConfig text, String buttonColor) {
        this.text = text;
        this.buttonColor = buttonColor == null ? "" : buttonColor;
    }

    public static ButtonConfig getDefaultInstance() { return DEFAULT; }

    public boolean hasText() { return text != null; }

    public TextConfig getText() { return text == null ? TextConfig.getDefaultInstance() : text; }

    public String getButtonColor() { return buttonColor; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ButtonConfig && Objects.equals(text, ((ButtonConfig) o).text)
                && buttonColor.equals(((ButtonConfig) o).buttonColor);
    }

    @Override
    public int hashCode() { return Objects.hash(text, buttonColor); }
}
