package app.collect;

import app.trips.Trip;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Collects stream elements into a set, by kind. Kind 2 (StaleNotificationCleaner) adds each trip's id,
 * so the registry keeps the states of those trips; owner is the registry the ids are kept for.
 * Other kinds throw.
 */
public final class NotificationCollector implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Set target;

    public NotificationCollector(int kind, Object owner, Set target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        if (kind != 2) throw new IllegalStateException("NotificationCollector kind " + kind);
        target.add(((Trip) obj).getId());
    }
}
