package app.presentation.events;

/**
 * Immutable text paired with an enabled flag.
 */
public final class TextWithFlag {
    public final String text;
    public final boolean enabled;

    public TextWithFlag(final String text, final boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
