/*
 * A single-constant enum, the same shape as ExitEvent but a distinct type.
 */
package app.ui.event;

public enum ExitEvent2 {
    EXIT
}
