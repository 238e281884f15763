/*
 * A single-constant enum whose only value is EXIT.
 */
package app.ui.event;

public enum ExitEvent {
    EXIT
}
