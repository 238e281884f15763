package app.tasks2;

import app.bubble.RideEventHandler;
import app.trips.TripBase;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Work kept until later, picked by kind. Kind 17: notify the ride handler about the trip id once
 * the trip (subject) comes to the foreground; running it first takes it off the trip.
 * Kind 4 (PaymentOrchestrator.resolveAddress, an Rx Function over the top-up's selected method):
 * the method must be one the orchestrator (target) offers, its methods set, as DispatchingCallback
 * kind 18 checks; then the gateway of the top-up args (subject) flows on, empty when none is
 * picked (GeocodeHandler kind 12 reads its money in the amount's currency); value is the card method.
 */
public final class DeferredNotifier implements Runnable, io.reactivex.rxjava3.functions.Function {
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

    @Override
    public Object apply(Object selection) {
        if (kind != 4) throw new IllegalStateException("DeferredNotifier kind " + kind);
        java.util.Set methods = (java.util.Set) ((app.fetch.PaymentOrchestrator) target).methods;
        if (!methods.contains(selection)) {
            return Maybe.error(new IllegalArgumentException("Unknown TopUpMethod."));
        }
        return Maybe.fromOptional(java.util.Optional.ofNullable(((app.topup.TopUpArgs) subject).gateway));
    }
}
