/*
 * Two-state enum, OPEN or CLOSED, with no fields or behavior.
 */
package app.messages;

public enum SessionState {
   OPEN,
   CLOSED
}
