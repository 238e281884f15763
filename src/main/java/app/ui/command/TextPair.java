package app.ui.command;

/** A title and a text sent together to a view; either may be null. The kind tells the screens that use it apart. */
public final class TextPair {
    public final int kind;
    public final String title;
    public final String text;

    public TextPair(int kind, String title, String text) {
        this.kind = kind;
        this.title = title;
        this.text = text;
    }
}
