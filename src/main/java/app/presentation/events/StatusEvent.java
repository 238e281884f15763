/*
 * A single constant, SHOW_STATUS; the enum declares nothing else.
 */
package app.presentation.events;

public enum StatusEvent {
    SHOW_STATUS
}
