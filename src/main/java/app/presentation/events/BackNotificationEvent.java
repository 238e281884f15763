/*
 * Three constants: back shown as cross, notification, and URL opening.
 */
package app.presentation.events;

public enum BackNotificationEvent {
    SHOW_BACK_AS_CROSS,
    SHOW_NOTIFICATION,
    OPEN_URL
}
