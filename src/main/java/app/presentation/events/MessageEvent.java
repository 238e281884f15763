/*
 * Five constants, from recipient type to input clearing, with a trailing comma.
 */
package app.presentation.events;

public enum MessageEvent {
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    CLEAR_INPUT,
}
