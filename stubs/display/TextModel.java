package display;

/** Stands in for Firebase In-App Messaging's model.Text (firebase-inappmessaging is not served): text (may be null) and its hex color. */
public final class TextModel {
    public final String text;
    public final String hexColor;

    public TextModel(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
