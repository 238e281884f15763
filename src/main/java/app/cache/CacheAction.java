package app.cache;

import app.notifications.NotificationDetails;
import io.reactivex.rxjava3.functions.Action;

/**
 * A change of the local notification cache, run once the server has taken it, chosen by kind:
 * 0 removes the notification (archived), 1 marks it read. Any other kind throws.
 */
public final class CacheAction implements Action {
    public final NotificationCache cache;
    public final Object id;
    public final int kind;

    public CacheAction(NotificationCache cache, Object id, int kind) {
        this.cache = cache;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                cache.byId.remove(id);
                break;
            case 1:
                NotificationDetails details = (NotificationDetails) cache.byId.get(id);
                if (details != null) {
                    details.read = true;
                }
                break;
            default:
                throw new IllegalStateException("No cache action of kind " + kind);
        }
    }
}
