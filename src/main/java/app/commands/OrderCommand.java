package app.commands;

/** Commands from the order screen presenter to its view. */
public enum OrderCommand {
    SHOW_ROUTE, SET_HAS_UNREAD_MESSAGES, NOTIFY_ORDER_CANCELLED, NOTIFY_ORDER_DISPOSED
}
