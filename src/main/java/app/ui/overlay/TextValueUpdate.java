package app.ui.overlay;

/**
 * A text for a bottom bar with its hash; update tells whether it replaces the shown text in
 * place, activateAfter is the delay before it shows, in ms.
 */
public final class TextValueUpdate {
    public final String text;
    public final int hash;
    public final boolean update;
    public final long activateAfter;

    public TextValueUpdate(String text, int hash, boolean update, long activateAfter) {
        this.text = text;
        this.hash = hash;
        this.update = update;
        this.activateAfter = activateAfter;
    }
}
