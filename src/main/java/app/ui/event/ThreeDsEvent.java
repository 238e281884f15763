/*
 * Lists four 3-D Secure card check steps, from EXIT to CANCEL_3DS.
 */
package app.ui.event;

public enum ThreeDsEvent {
    EXIT,
    CARD_3DS_FINISHED,
    LOAD_PAGE_BODY,
    CANCEL_3DS
}
