package app.text.style;

/**
 * Text appearance of a span; applied before the other attributes of the span.
 */
public final class StyleAttribute implements Attribute {
    public final StyleType style;

    public StyleAttribute(StyleType style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyleAttribute && ((StyleAttribute) o).style == style;
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}
