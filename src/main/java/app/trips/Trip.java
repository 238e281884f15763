package app.trips;

import app.api.Identifier;
import app.api.Location2;
import app.api.Money;
import app.api.RouteSegment;
import app.messages.DisposalReason;
import app.messages.Estimation;
import app.messages.OfferState;
import app.messages.OfferStatus;
import app.messages.OrderDetails;
import app.messages.Tariff;
import app.messages.TripDetails;
import bubble.AcceptOrderBubble;

import java.util.ArrayList;

/**
 * An order offered to the driver. data holds the offer's TripDetails message; the fields hold the
 * driver's answer and the route to the pick-up found so far (a confirmed offer keeps its first
 * route duration). The offer is open from createdAt until expiresAt, either bound may be absent.
 */
public final class Trip extends TripBase implements AcceptOrderBubble, routing.TripRoute {
    public OfferState offerState;
    public boolean confirmed;
    public boolean declined;
    public boolean handled;
    public boolean inProgress;
    public boolean shown;
    /** The driver's reservation of this preorder offer while it is asked for or held; null when none. */
    public Object acceptance;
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

    /** Where the offer stands among several at once: the one expiring first comes first (null last). */
    public Long getSortKey() { return getExpiresAt(); }

    /** Time to drive to the pick-up: the one the driver set (eta), else the route found, else the server's estimate. */
    public Long getArriveTime() { return eta != null ? eta : routeDuration != null ? routeDuration : details().arriveTime; }

    public Long getArrivalDuration() { return getArriveTime(); }

    public Long getArriveDistance() { return routeDistance != null ? routeDistance : details().arriveDistance; }

    public Long getArrivalDistance() { return getArriveDistance(); }

    /** Shown to the driver: not yet answered and not expired. */
    public boolean isVisible() { return !isResponded() && !isExpired(); }

    public boolean isResponded() { return confirmed || declined; }

    public boolean isAccepted() { return confirmed; }

    /** An offer to take now (not a scheduled one): the main map opens it as it comes. */
    public boolean isIncoming() { return !isScheduled(); }

    /** The offer is already the driver's (accepted), as the main map checks before opening it. */
    public boolean isAssigned() { return isAccepted(); }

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

    // What the offer bubble (bubble.BubbleController, app.bubble.BubbleFeature) reads.

    /** Why the offer went away (taken, expired, cancelled); null while it is open. */
    public DisposalReason getCancelInfo() { return disposalReason; }

    public boolean isExpired() { return details().status == OfferStatus.EXPIRED || isExpiredAt(System.currentTimeMillis()); }

    public boolean isProcessing() { return inProgress; }

    public Tariff tariff() { return getTariff(); }

    /** The booked order's route as the booking panels read it: destinationFlag is its drop-off (null without one). */
    public RouteInfo getRoute() {
        app.messages.OrderDetails order = details().order;
        java.util.List waypoints = order == null ? null : order.waypoints;
        return new RouteInfo(waypoints != null && waypoints.size() > 1 ? waypoints.get(waypoints.size() - 1) : null);
    }

    /** See getRoute. */
    public static final class RouteInfo {
        public final Object destinationFlag;

        public RouteInfo(Object destinationFlag) {
            this.destinationFlag = destinationFlag;
        }
    }

    /** The offer is over: answered or expired. */
    public boolean isFinished() { return isResponded() || isExpired(); }

    /** When a booked order is to be picked up (its pickup time; 0 for an order now), as the pre-booking panel shows it. */
    public long getTimeLeft() { Long pickup = getPickupTime(); return pickup != null ? pickup : 0L; }

    public boolean isPreorder() { return isScheduled(); }

    public Long startTime() { return getStartTime(); }

    public Long endTime() { return getExpiresAt(); }

    public Long preorderTime() { return getPickupTime(); }

    public Long arriveTime() { return getArriveTime(); }

    public Long arriveDistance() { return getArriveDistance(); }

    public double multiplier() { return getSurge(); }

    public String channelName() { return details().channelName; }

    public Identifier customerId() { return details().customerId; }

    /** The customer and the price per measurement. */
    public TripDetails getExtras() { return details(); }

    public OrderDetails orderDetails() { return details().order; }

    /** The estimated price of the trip, null when the server sent none. */
    public Money price() { Estimation e = details().estimation; return e != null ? e.cost : null; }

    public boolean hasFixedPrice() { Estimation e = details().estimation; return e != null && e.fixedCost; }

    @Override
    public Boolean isFixedPrice() { return hasFixedPrice(); }

    /**
     * The customer's rating as the booking label reads it (a model.Driver: the rating's value and
     * whether the customer is too new to be rated); null when the offer carries no customer.
     */
    public model.Driver getPayload() {
        app.messages.CustomerDetails customer = details().customer;
        if (customer == null) {
            return null;
        }
        model.Driver payload = new model.Driver();
        payload.rating = new model.Driver.Rating();
        payload.rating.isNew = customer.newbie;
        payload.rating.value = customer.rating;
        return payload;
    }

    /** A fixed-price offer runs no countdown on the bubble. */
    public boolean isFixed() { return hasFixedPrice(); }

    public boolean hasTollRoads() { Estimation e = details().estimation; return e != null && e.hasTolls; }

    /** The pick-up point: the order's first waypoint, null when the order names none. */
    public RouteSegment getPickup() {
        OrderDetails order = orderDetails();
        return order == null || order.getWaypointCount() == 0 ? null : order.waypoints.get(0);
    }

    /** The drop-off point: the order's last waypoint after the pick-up, null when it names none. */
    public RouteSegment getDropoff() {
        OrderDetails order = orderDetails();
        return order == null || order.getWaypointCount() < 2 ? null : order.waypoints.get(order.waypoints.size() - 1);
    }

    /** The locations of the order's waypoints in driving order (empty without an order). */
    public ArrayList getWaypoints() {
        ArrayList locations = new ArrayList();
        OrderDetails order = orderDetails();
        if (order != null && order.waypoints != null) {
            for (RouteSegment segment : order.waypoints) {
                locations.add(segment != null ? segment.location : null);
            }
        }
        return locations;
    }

    /** The arrival time the driver set for this offer (ms), null until set. */
    public Long eta;
    /** Offers of the same order that came with this one (their maker adds them). */
    public final ArrayList relatedOffers = new ArrayList();

    public Long getEta() { return eta; }

    /** Whether the arrival time needs no setting: a scheduled offer, or one the server gave an arrival time. */
    public boolean isEtaFixed() { return isScheduled() || details().arriveTime != null; }

    public ArrayList getRelatedOffers() { return relatedOffers; }

    /** An offer that can no longer be taken: disposed or expired. */
    public boolean isObsolete() { return disposalReason != null || isExpired(); }

    /** The screens showing this offer let it go: a later screen shows it as new again. */
    public void release() {
        shown = false;
        listeners.clear();
    }

    public Long tripTime() { OrderDetails order = orderDetails(); return order == null || order.obsoleteTripEstimation == null ? null : order.obsoleteTripEstimation.duration; }

    public Long tripDistance() { OrderDetails order = orderDetails(); return order == null || order.obsoleteTripEstimation == null ? null : order.obsoleteTripEstimation.distance; }
}
