package app.messages;

/**
 * State of an offer (Trip.offerState), known only by ordinal: TripStatusConsumer ignores
 * IGNORED, notifies at once for FINISHED, and notifies now or defers until the trip is in the
 * foreground for the three ACTIVE_* states, as it does for an order's active states. The
 * names tell only that treatment, not the server's meaning; keep the order.
 */
public enum OfferState {
    IGNORED,
    ACTIVE_1,
    ACTIVE_2,
    FINISHED,
    ACTIVE_3
}
