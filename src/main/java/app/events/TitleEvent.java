/*
 * Enum with a single constant and no fields or methods.
 */
package app.events;

public enum TitleEvent {
    SET_TITLE
}
