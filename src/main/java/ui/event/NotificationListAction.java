/*
 * Lists the notification list event kinds: exit, select, delete, load more.
 */
package ui.event;

public enum NotificationListAction {
    EXIT,
    SELECT_NOTIFICATION,
    DELETE_NOTIFICATION,
    LOAD_MORE,
}
