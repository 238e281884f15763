/*
 * Six action tags, from showing a time dialog to updating offline-button visibility.
 */
package app.events;

public enum ActionType {
    SHOW_SELECT_TIME_DIALOG,
    UPDATE_OFFER_ACCEPT_STATE,
    SET_ESTIMATION_INFO,
    SET_OFFER_OUTSIDE_WORKING_RADIUS,
    SHOW_OFFLINE_CONFIRMATION_DIALOG,
    UPDATE_OFFLINE_BUTTON_VISIBILITY
}
