package app.text.style;

/**
 * Theme accent colours a span can take by name.
 */
public enum AccentColor {
    ACCENT_POSITIVE,
    ACCENT_NEGATIVE,
    ACCENT_NEUTRAL
}
