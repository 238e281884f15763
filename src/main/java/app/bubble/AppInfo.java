package app.bubble;

import app.trips.TripBase;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

/**
 * What the cleared-notifications tracker does with an order it hears about, by kind: 0 an offer whose request
 * failed (OfferHandler.errors), 1 an order that changed (the session's order updates). Either way the order's
 * offer notification is no longer wanted: it is cancelled and recorded as cleared, so that a late push for it
 * is not shown again. An order already recorded is left as it is.
 * The kinds are read from the tracker's job (its streams and markCleared); no file spells them out.
 */
public final class AppInfo implements Consumer<Object> {
    public final ClearedNotificationsTracker tracker;
    public final int kind;

    public AppInfo(ClearedNotificationsTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 1:
                clear(tracker, (TripBase) value);
                return;
            default:
                throw new IllegalStateException("AppInfo kind " + kind);
        }
    }

    /** Records the order's notification as cleared (once) while the tracker runs. */
    static void clear(ClearedNotificationsTracker tracker, TripBase trip) {
        HashMap<String, Long> cleared = tracker.clearedNotifications;
        if (trip == null || trip.getId() == null || cleared == null) {
            return;
        }
        String orderId = trip.getId().toString();
        if (!cleared.containsKey(orderId)) {
            tracker.markCleared(orderId);
        }
    }
}
