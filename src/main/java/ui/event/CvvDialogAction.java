/*
 * Lists the CVV dialog event kinds: exit, set CVV, confirm, open link, close.
 */
package ui.event;

public enum CvvDialogAction {
    EXIT,

    //Action
    SET_CVV,
    CONFIRM,
    OPEN_LINK,
    CLOSE_DIALOG,
}
