/*
 * Enum with a single constant; it has no fields or methods.
 */
package app.events;

public enum ImageEvent {
    SHOW_IMAGE
}
