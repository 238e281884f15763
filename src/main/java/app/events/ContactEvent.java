/*
 * Three enum constants with no state or behavior of their own.
 */
package app.events;

public enum ContactEvent {
    SET_ACTIVE,
    SHOW_CONTACT_BUTTON,
    SHOW_PROGRESS
}
