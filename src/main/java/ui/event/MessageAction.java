/*
 * Lists the message event kinds: text changed, validation error, send, exit.
 */
package ui.event;

public enum MessageAction {
    NEW_MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_NEW_MESSAGE,

    EXIT
}
