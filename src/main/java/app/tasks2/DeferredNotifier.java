package app.tasks2;

import app.bubble.RideEventHandler;
import app.trips.TripBase;

/**
 * Work kept until later, picked by kind. Kind 17: notify the ride handler about the trip id once
 * the trip (subject) comes to the foreground; running it first takes it off the trip.
 */
public final class DeferredNotifier implements Runnable {
    public final Object target;
    public final Object value;
    public final Object subject;
    public final int kind;

    public DeferredNotifier(Object target, Object value, Object subject, int kind) {
        this.target = target;
        this.value = value;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void run() {
        TripBase trip = (TripBase) subject;
        if (trip.pendingNotifier == this) trip.pendingNotifier = null;
        ((RideEventHandler) target).notifyRide((String) value);
    }
}
