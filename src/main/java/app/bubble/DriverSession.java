package app.bubble;

import app.trips.TripBase;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

/**
 * The cleared-notifications tracker's handler of the session's driver orders (the order status stream: the
 * driver's orders as a collection), by kind: 0 records each order's offer notification as cleared (cancelling
 * it), since an order the driver already has needs no offer notification. Orders already recorded are left.
 */
public final class DriverSession implements Consumer<Object> {
    public final ClearedNotificationsTracker tracker;
    public final int kind;

    public DriverSession(ClearedNotificationsTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("DriverSession kind " + kind);
        }
        if (value instanceof Collection) {
            for (Object order : (Collection<?>) value) {
                AppInfo.clear(tracker, (TripBase) order);
            }
        }
    }
}
