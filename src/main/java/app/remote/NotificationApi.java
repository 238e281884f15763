package app.remote;

/**
 * The notification centre's server API as NotificationStore holds it; presenters hand it with a
 * ClientUpdateNotificationAction (READ or ARCHIVE) to TaskAction kind 26, which makes the call.
 */
public interface NotificationApi {
    /** Sends the server a change of one notification (read or archived). */
    io.reactivex.rxjava3.core.Completable updateNotification(app.messages.ClientUpdateNotificationAction action);
}
