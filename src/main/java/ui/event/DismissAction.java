/*
 * Lists the dismiss event kinds, of which EXIT is the only one.
 */
package ui.event;

public enum DismissAction {
    EXIT
}
