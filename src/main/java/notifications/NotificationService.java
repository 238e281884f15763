/*
 * Keeps a messenger object, and cancels all of this app's shown notifications through the platform
 * notification manager.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

/** Posts the app's notifications. */
public final class NotificationService {
    public final Object messenger;

    public NotificationService(Object messenger) {
        this.messenger = messenger;
    }

    public void cancelAll(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null; then nothing is cancelled and no error is raised.
        if (manager != null) manager.cancelAll();
    }
}
