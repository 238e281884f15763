package app.fetch;

import logging.Logger;

/**
 * The payment method service and the ride-detail helpers that share its name. Its graph sets
 * tag, task (the client task) and config; the ride detail screen sets labels, currency and
 * placeResolver; format is the JSON codec of the decoding callers. Each caller casts the field
 * it reads, so a field filled by another caller fails with ClassCastException.
 */
public final class PaymentMethodService {
    public final Logger logger = Logger.forClass(PaymentMethodService.class);
    public Object tag;
    public Object task;
    public Object config;
    public Object labels;
    public Object currency;
    public Object placeResolver;
    public Object format;

    /**
     * The name of a trip's stop as the ride details list it (the route point's label): index 0 the
     * pick-up, the last index the drop-off; an index past the stops is the order's drop-off. Null
     * when the point has no name. The trip's data must be its OrderMessage (an ActiveTrip's).
     */
    public String describeStop(app.trips.TripBase trip, int index) {
        app.messages.Order order = ((app.messages.OrderMessage) trip.data).order;
        java.util.List stops = order.stops;
        app.api.RouteSegment segment = stops != null && index < stops.size() ? (app.api.RouteSegment) stops.get(index) : order.dropOff;
        return segment == null ? null : segment.label;
    }

    /**
     * The payment method entries known so far, by their Identifier: PaymentState.handleStep keeps
     * each step message here under its method's id.
     */
    public final java.util.Map loaded = new java.util.concurrent.ConcurrentHashMap();

    /**
     * The entries of the given ids, as a FlagSnapshot read when the lookup is subscribed. An
     * id with no entry is left out, and the callers' mappers then yield null (an error in Rx).
     */
    public MethodLookup loadByIds(final java.util.List ids) {
        return new MethodLookup(io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            java.util.Map found = new java.util.HashMap();
            for (Object id : ids) {
                Object entry = loaded.get(id);
                if (entry != null) {
                    found.put(id, entry);
                }
            }
            return new app.snapshot.FlagSnapshot(found);
        }));
    }

    /** loadByIds under the name the command supplier calls it by. */
    public MethodLookup loadMethods(java.util.List ids) {
        return loadByIds(ids);
    }
}
