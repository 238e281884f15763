package app.trips;

import app.api.Identifier;
import app.api.Location2;
import app.messages.DisposalReason;
import app.messages.Estimation;
import app.messages.OfferState;
import app.messages.Tariff;
import app.messages.TripDetails;
import bubble.AcceptOrderBubble;

import java.util.ArrayList;

/**
 * An order offered to the driver. data holds the offer's TripDetails message; the fields hold the
 * driver's answer and the route to the pick-up found so far (a confirmed offer keeps its first
 * route duration). The offer is open from createdAt until expiresAt, either bound may be absent.
 */
public final class Trip extends TripBase implements AcceptOrderBubble {
    public OfferState offerState;
    public boolean confirmed;
    public boolean declined;
    public boolean handled;
    public boolean inProgress;
    public boolean shown;
    public DisposalReason disposalReason;
    public Estimation estimate;
    public Long routeDuration;
    public Long routeDistance;
    public Location2 routeOrigin;
    public Location2 sourceLocation;
    /** ServiceHolders of the presenters showing this offer. */
    public final ArrayList listeners = new ArrayList();

    public Trip(TripDetails details) {
        this.data = details;
    }

    public TripDetails details() { return (TripDetails) data; }

    @Override
    public TripType getType() { return TripType.OFFER; }

    @Override
    public Identifier getId() { return details().id; }

    public Identifier getOfferId() { return getId(); }

    public Identifier getTripId() { return getId(); }

    public Identifier getOrderId() { return details().orderId; }

    public Tariff getTariff() { return details().tariff; }

    public double getSurge() { return details().priceMultiplier; }

    /** When the passenger is to be picked up; null for an order that is due now. */
    public Long getPickupTime() { return details().pickupTime; }

    public Long getScheduledTime() { return getPickupTime(); }

    public boolean isScheduled() { return getPickupTime() != null; }

    public Long getCreatedAt() { return details().createdAt; }

    public Long getStartTime() { return getCreatedAt(); }

    public Long getExpiresAt() { return details().expiresAt; }

    public Long getExpiryTime() { return getExpiresAt(); }

    public Long getDeadline() { return getExpiresAt(); }

    /** Time to drive to the pick-up: the route found, else the server's estimate. */
    public Long getArriveTime() { return routeDuration != null ? routeDuration : details().arriveTime; }

    public Long getArrivalDuration() { return getArriveTime(); }

    public Long getArriveDistance() { return routeDistance != null ? routeDistance : details().arriveDistance; }

    public Long getArrivalDistance() { return getArriveDistance(); }

    public boolean isResponded() { return confirmed || declined; }

    public boolean isAccepted() { return confirmed; }

    public boolean isExpiredAt(long time) {
        Long end = getExpiresAt();
        return end != null && time >= end;
    }

    public boolean isActiveAt(long time) {
        Long start = getCreatedAt();
        return (start == null || time >= start) && !isExpiredAt(time);
    }

    @Override
    public boolean isActive() { return !isResponded() && isActiveAt(System.currentTimeMillis()); }
}
