package app.text.style;

import java.util.ArrayList;

/**
 * A piece of text with its attributes.
 */
public final class Span {
    public final String text;
    public final ArrayList<Attribute> attributes;

    public Span(String text, ArrayList<Attribute> attributes) {
        this.text = text;
        this.attributes = attributes;
    }

    /**
     * The copy has its own attribute list, so adding to it leaves this span as it is.
     */
    public Span copy() {
        return new Span(text, new ArrayList<>(attributes));
    }
}
