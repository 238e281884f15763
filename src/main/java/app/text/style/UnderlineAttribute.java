/*
 * A value-free underline marker that compares by identity, so use the shared INSTANCE.
 */
package app.text.style;

public final class UnderlineAttribute implements Attribute {
    public static final UnderlineAttribute INSTANCE = new UnderlineAttribute();
}
