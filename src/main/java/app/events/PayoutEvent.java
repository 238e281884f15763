/*
 * Five constants that also implement MenuEventType, so they fit where that type is expected.
 */
package app.events;

public enum PayoutEvent implements MenuEventType {
    SET_EDIT_MODE,
    SHOW_USER_ACTION,
    SET_PAYOUT_REVIEW_STATUS,
    SHOW_PROGRESS,
    NOTIFY_APPROVAL_REQUIRED
}
