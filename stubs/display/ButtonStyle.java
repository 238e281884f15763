package display;

/** Stands in for Firebase In-App Messaging's model.Button (firebase-inappmessaging is not served): its text and hex color. */
public final class ButtonStyle {
    public final TextModel text;
    public final String buttonHexColor;

    public ButtonStyle(TextModel text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
