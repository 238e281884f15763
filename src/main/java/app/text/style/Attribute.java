package app.text.style;

/**
 * One formatting attribute of a StyledText span.
 */
public interface Attribute {
}
