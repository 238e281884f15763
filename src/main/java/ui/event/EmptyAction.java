/*
 * Lists the event kinds for an empty screen, of which EXIT is the only one.
 */
package ui.event;

public enum EmptyAction {
    EXIT
}
