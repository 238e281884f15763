package events;

/** How the card form shows its postal code field: whether, with which hint and text. */
public final class PostalCodeConfig {
    public final boolean visible;
    public final String hint;
    public final String text;

    public PostalCodeConfig(boolean visible, String hint, String text) {
        this.visible = visible;
        this.hint = hint;
        this.text = text;
    }
}
