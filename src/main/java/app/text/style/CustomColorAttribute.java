/*
 * Wraps one AccentColor as a span attribute; equals compares the enum constant by identity, so
 * equal accents match.
 */
package app.text.style;

/**
 * Text colour taken from the theme's accent.
 */
public final class CustomColorAttribute implements Attribute {
    public final AccentColor color;

    public CustomColorAttribute(AccentColor color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomColorAttribute && ((CustomColorAttribute) o).color == color;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences color, so it needs a non-null color; equals does not.
        return color.hashCode();
    }
}
