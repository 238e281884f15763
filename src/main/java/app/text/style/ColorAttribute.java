/*
 * Wraps one int colour as a span attribute; equals and hashCode use only that int, so equal
 * colours compare equal.
 */
package app.text.style;

/**
 * Text colour as ARGB.
 */
public final class ColorAttribute implements Attribute {
    public final int color;

    public ColorAttribute(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorAttribute && ((ColorAttribute) o).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }
}
