/*
 * A value-free strikethrough marker that compares by identity, so use the shared INSTANCE.
 */
package app.text.style;

public final class StrikethroughAttribute implements Attribute {
    public static final StrikethroughAttribute INSTANCE = new StrikethroughAttribute();
}
