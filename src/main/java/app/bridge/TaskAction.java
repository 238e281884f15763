package app.bridge;

import app.messages.ClientUpdateNotificationAction;
import app.remote.NotificationApi;
import io.reactivex.rxjava3.functions.Action;

/**
 * A server call run as an Action, chosen by kind: 26 sends a notification change (read or
 * archived) through the notification API. Any other kind throws.
 */
public final class TaskAction implements Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 26) {
            throw new IllegalStateException("No task action of kind " + kind);
        }
        // The change goes out as the call runs; the server's answer is not waited for (the call runs
        // on the screen's thread, which waiting would hold until the answer came).
        ((NotificationApi) target).updateNotification((ClientUpdateNotificationAction) argument).onErrorComplete().subscribe();
    }
}
