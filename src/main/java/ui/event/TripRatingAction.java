/*
 * Lists the trip rating event kinds: exit, details, rate, improve option, comment, done.
 */
package ui.event;

public enum TripRatingAction {
    EXIT,
    SHOW_TRIP_DETAILS,

    //Action
    RATE,
    CHOOSE_IMPROVE_OPTION,
    COMMENT_CHANGED,
    DONE
}
