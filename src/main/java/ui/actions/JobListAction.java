/*
 * Eight job list constants covering filtering, details, accepting or rejecting offers, credit and
 * calendar.
 */
package ui.actions;

public enum JobListAction {
    EXIT,
    ENABLE_PREORDERS_WHEN_OFFLINE,
    SET_FILTER,
    SHOW_JOB_DETAILS,
    ACCEPT_OFFER,
    REJECT_OFFER,
    ADD_CREDIT,
    ADD_TO_CALENDAR
}
