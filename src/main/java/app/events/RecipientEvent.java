/*
 * Seven enum constants with no fields, constructors or methods of their own.
 */
package app.events;

public enum RecipientEvent {
    SHOW_PROGRESS,
    SET_SEARCH_TYPE,
    REQUEST_SEARCH_TYPE,
    REQUEST_PHONE_FROM_CONTACTS,
    REQUEST_INPUT_FOCUS,
    SHOW_RECIPIENTS,
    SHOW_EMPTY_LIST_PLACEHOLDER
}
