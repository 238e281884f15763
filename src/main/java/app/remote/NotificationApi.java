package app.remote;

/**
 * The notification centre's server API as NotificationStore holds it; presenters hand it with a
 * ClientUpdateNotificationAction (READ or ARCHIVE) to TaskAction kind 26, which makes the call.
 * No caller here reaches a member of it.
 */
public interface NotificationApi {
}
