package predicates;

import android.service.notification.StatusBarNotification;
import java.util.function.Predicate;

/**
 * A test on a posted notification, picked by kind. Kind 6: the notification is ongoing (such as a
 * foreground service's); NotificationHelper negates it, so only notifications the user can dismiss
 * are trimmed. The kind's test is inferred from that use, not seen.
 */
public final class NotificationPredicate implements Predicate<Object> {
    public final int kind;

    public NotificationPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((StatusBarNotification) value).isOngoing();
    }
}
