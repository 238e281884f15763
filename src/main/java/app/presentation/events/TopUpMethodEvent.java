/*
 * A single constant, SHOW_TOP_UP_METHODS, with no other members.
 */
package app.presentation.events;

public enum TopUpMethodEvent {
    SHOW_TOP_UP_METHODS
}
