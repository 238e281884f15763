package backend;

import app.api.Identifier;
import app.messages.OrderState;

/**
 * Backend stand-in (stubs/backend/): one order that TripDesk offered the driver, and the trip it becomes once
 * accepted. Places are degrees; distances metres; times milliseconds; money in cents of TripDesk's currency.
 * state is null while the order is only offered, and stays null when the offer is declined or lapses. A scheduled
 * order (scheduledAt) is ASSIGNED once taken, until its time.
 */
public final class TripOrder {
    public final long number;
    /** The offer's id (what the driver answers) and the order's id (what the trip's steps name). */
    public final Identifier offerId, orderId;
    public final double pickupLat, pickupLon, dropoffLat, dropoffLon;
    /** From the driver's place when offered to the pick-up. */
    public final long arriveDistance;
    /** The arrival time to the pick-up: the offer's, then the one the driver's accept gives. */
    public long arriveTime;
    /** The planned route's length (pick-up to drop-off, straight) and the price offered for it. */
    public final long distance, price;
    public final long offeredAt, expiresAt;
    /** Offered at a fixed price (TripDesk.fixedPrice then): the fare is the price. */
    public boolean fixedPrice;
    /** Priced by the driver (TripDesk.driverPriced then): the fare is the cost the driver confirms. */
    public boolean driverPriced;
    public OrderState state;
    public boolean declined;
    /** Metres driven with the passenger on board, from the driver's location reports. */
    public long driven;
    public long startedAt, finishedAt;
    /** When the order reached each state the driver reported, in order (the order's log). */
    public final java.util.LinkedHashMap<OrderState, Long> steps = new java.util.LinkedHashMap<>();
    /** The fare, once the trip is finished (-1 before). */
    public long fare = -1;
    public long paid;
    public app.api.Partner paidBy;
    public Integer rating;
    public String ratingComment;

    public TripOrder(long number, double pickupLat, double pickupLon, double dropoffLat, double dropoffLon,
            long arriveDistance, long arriveTime, long distance, long price, long offeredAt, long expiresAt) {
        this.number = number;
        this.offerId = new Identifier(1L, number);
        this.orderId = new Identifier(2L, number);
        this.pickupLat = pickupLat;
        this.pickupLon = pickupLon;
        this.dropoffLat = dropoffLat;
        this.dropoffLon = dropoffLon;
        this.arriveDistance = arriveDistance;
        this.arriveTime = arriveTime;
        this.distance = distance;
        this.price = price;
        this.offeredAt = offeredAt;
        this.expiresAt = expiresAt;
    }

    /** Offered and not yet answered, lapsed or taken. */
    public boolean open(long now) {
        return state == null && !declined && now < expiresAt;
    }

    /** Accepted and not yet over (finished, paid or cancelled). */
    public boolean running() {
        return state != null && state.code < OrderState.FINISHED_PAID.code;
    }

    public boolean finished() {
        return fare >= 0;
    }

    /** Accepted and not yet both settled and rated: the app holds it among the driver's orders. */
    public boolean held() {
        return state != null && state.code < OrderState.CANCELLED_DECIDED_NOT_TO_GO.code && (running() || rating == null);
    }

    /** A scheduled order's pick-up time (TripDesk.scheduled); null for an order to drive now. */
    public Long scheduledAt;
}
