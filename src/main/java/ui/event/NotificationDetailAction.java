package ui.event;

/** Actions of the single-notification screen, in ordinal order: close it, open its link. */
public enum NotificationDetailAction {
    EXIT,
    OPEN_LINK
}
