package tripevents;

/**
 * What the driver does on the trip screen (DriverOnTheWayController.onEvent switches on the
 * ordinal, so the order matters): close, details, traffic, navigate, the cancel confirmations, the
 * custom integration pages, the swipe, the calls, SOS, the chats, the answers to the screen's
 * confirmation requests (14 to 17), the linked order's dismissals, the start of the ride, the calls
 * to the clients, the status actions and the cancellations.
 */
public enum DriverOnTheWayEventType {
    CLOSE,
    TOGGLE_DETAILS,
    TOGGLE_TRAFFIC,
    NAVIGATE,
    CANCEL_ORDER,
    CANCEL_LINKED_ORDER,
    OPEN_INTEGRATION,
    OPEN_LINKED_INTEGRATION,
    SWIPE,
    CALL,
    CALL_LINKED,
    SOS,
    CHAT,
    CHAT_LINKED,
    CONFIRM_COMPLETE_POINT,
    CONFIRM_FINISH_TRIP,
    CONFIRM_STATUS_CHANGE,
    CONFIRM_LINKED_STATUS_CHANGE,
    DISMISS_LINKED_ORDER,
    CLOSE_LINKED_ORDER,
    HIDE_LINKED_ORDER,
    START_TRIP,
    CALL_CLIENT,
    CALL_LINKED_CLIENT,
    STATUS_ACTION,
    LINKED_STATUS_ACTION,
    CANCEL,
    CANCEL_LINKED
}
