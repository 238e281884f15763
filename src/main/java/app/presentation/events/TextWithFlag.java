package app.presentation.events;

/**
 * Immutable text paired with an enabled flag.
 */
public final class TextWithFlag {
    public final String text;
    public final boolean enabled;
    /** enabled under the name the card form reads it by. */
    public final boolean flag;

    public TextWithFlag(final String text, final boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.flag = enabled;
    }
}
