/*
 * Two constants, SHOW_PROGRESS and SHOW_NOTIFICATIONS, and no other members.
 */
package app.presentation.events;

public enum ProgressNotificationEvent {
    SHOW_PROGRESS,
    SHOW_NOTIFICATIONS
}
