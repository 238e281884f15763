/*
 * Message screen constants: exit, send, or report that the comment changed.
 */
package ui.actions;

public enum MessageAction {
    EXIT,
    SEND,
    COMMENT_CHANGED
}
