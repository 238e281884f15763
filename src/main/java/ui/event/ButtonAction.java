/*
 * Lists the kinds a button event can carry: EXIT or ACTION.
 */
package ui.event;

public enum ButtonAction {
    EXIT,
    //Action
    ACTION,
}
