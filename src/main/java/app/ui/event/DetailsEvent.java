/*
 * Lists four actions of a details screen, from EXIT to SUCCESS_CONFIRMED.
 */
package app.ui.event;

public enum DetailsEvent {
    EXIT,
    DETAILS_CHANGED,
    SEND,
    SUCCESS_CONFIRMED
}
