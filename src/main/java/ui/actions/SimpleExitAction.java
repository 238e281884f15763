/*
 * Holds just EXIT, yet stays a type distinct from the other single-EXIT enums.
 */
package ui.actions;

public enum SimpleExitAction {
    EXIT
}
