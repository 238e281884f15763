package messages;

import java.util.Objects;

/** Stands in for Firebase In-App Messaging's MessagesProto.Text (firebase-inappmessaging is not served): text and its hex color, "" when unset. */
public final class TextConfig {
    private static final TextConfig DEFAULT = new TextConfig("", "");
    private final String text;
    private final String color;

    public TextConfig(String text, String color) {
        this.text = text == null ? "" : text;
        this.color = color == null ? "" : color;
    }

    public static TextConfig getDefaultInstance() { return DEFAULT; }

    public String getText() { return text; }

    public String getColor() { return color; }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextConfig && text.equals(((TextConfig) o).text) && color.equals(((TextConfig) o).color);
    }

    @Override
    public int hashCode() { return Objects.hash(text, color); }
}
