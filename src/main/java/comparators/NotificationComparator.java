package comparators;

import android.service.notification.StatusBarNotification;
import kotlin.jvm.functions.Function2;

/**
 * Compares two notifications, picked by kind. Kind 2: newest posted first, so the oldest come
 * last (NotificationHelper cancels all after the newest 20).
 */
public final class NotificationComparator implements Function2<Object, Object, Integer> {
    public final int kind;

    public NotificationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Object a, Object b) {
        return Long.compare(((StatusBarNotification) b).getPostTime(), ((StatusBarNotification) a).getPostTime());
    }
}
