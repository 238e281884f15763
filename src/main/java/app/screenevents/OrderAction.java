package app.screenevents;

/**
 * What the driver does on the preorders screen; the screen switches on the ordinal, so the order is
 * fixed: leave, switch preorders while offline, pick the list (orders or offers), open a trip or
 * offer, reserve an offer, dismiss an offer, open the order history, add the assigned preorder to
 * the calendar.
 */
public enum OrderAction {
    EXIT,
    ENABLE_PREORDERS_WHEN_OFFLINE,
    SELECT_TRIP_TYPE,
    OPEN_TRIP,
    RESERVE_OFFER,
    DISMISS_OFFER,
    OPEN_HISTORY,
    ADD_TO_CALENDAR
}
