/*
 * Trip list constants: exit, select a trip, or show more.
 */
package ui.actions;

public enum TripListAction {
    EXIT,
    SELECT_TRIP,
    SHOW_MORE
}
