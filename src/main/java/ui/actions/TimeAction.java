/*
 * Time screen constants: exit, report a time change, or set the time.
 */
package ui.actions;

public enum TimeAction {
    EXIT,
    TIME_CHANGED,
    SET_TIME
}
