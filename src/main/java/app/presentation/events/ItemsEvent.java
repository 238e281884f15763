/*
 * A single constant, SHOW_ITEMS; the enum declares no other members.
 */
package app.presentation.events;

public enum ItemsEvent {
    SHOW_ITEMS
}
