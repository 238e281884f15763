package app.trips;

import api.OrderId;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.api.Payment;
import app.api.RouteSegment;
import app.map.OrderStates;
import app.map.PriceCalculator;
import app.messages.DriverSettings;
import app.messages.Order;
import app.messages.OrderChangeReason;
import app.messages.OrderEvent;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.Tariff;
import app.messages.TaximeterMode;
import app.messages.Taximeter;
import app.tripinfo.TripInfo;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import stats.average.RunningAverage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An order the driver holds. data is its latest OrderMessage, whose order carries state, route,
 * prices and the state log; the fields are what the app adds: its own taximeter copy, the stop it
 * heads to (pointIndex), the step shown, why the server dropped it, and flags so that each notice
 * shows once. timeSyncer turns server times into local ones; all trips of a session share it.
 * The state getters under several names (getStatus, state ...) are getState under callers' names.
 */
public final class ActiveTrip extends TripBase {
    public final RunningAverage timeSyncer;
    public TripInfo info;
    public Taximeter taximeter;
    public OrderChangeReason changeReason;
    public int pointIndex;
    public int stepIndex;
    public boolean calendarNotified;
    public boolean futureOrderCreated;
    public boolean processed;
    public boolean ghost;
    /** The order's contact as the trip screens show it; the order message names no passenger, so it starts empty. */
    public app.driver.DriverInfo driver = new app.driver.DriverInfo(null, null);
    /** driver under the name the rating screen reads it by. */
    public app.driver.DriverInfo account = driver;
    /** The passenger of the order (a PassengerSession) in current; null until the server names one. */
    public final PassengerState passengerState = new PassengerState();

    /** Holds the order's current passenger session. */
    public static final class PassengerState {
        public volatile Object current;
    }
    /** Emits when the order changes in place (its log closed). */
    public final PublishSubject<Unit> changes = PublishSubject.create();

    public ActiveTrip(RunningAverage timeSyncer, OrderMessage message) {
        this.timeSyncer = timeSyncer;
        this.data = message;
    }

    public Order getOrder() { return ((OrderMessage) data).order; }

    /** Readies the trip for a request about it (the cancellation flow asks its cancellation info): its order must be known. */
    public void prepare() { java.util.Objects.requireNonNull(getOrder(), "trip without an order"); }

    public Order order() { return getOrder(); }

    public Order getDetails() { return getOrder(); }

    public Order details() { return getOrder(); }

    @Override
    public TripType getType() { return TripType.ORDER; }

    @Override
    public Identifier getId() { return getOrder().id; }

    public OrderState getState() { return getOrder().state; }

    public OrderState getStatus() { return getState(); }

    public OrderState state() { return getState(); }

    public OrderState status() { return getState(); }

    public OrderState currentState() { return getState(); }

    public OrderState orderState() { return getState(); }

    /** Assigned: the trip's order names the driver it is assigned to. */
    public boolean isAssigned() { return getOrder() != null && getOrder().assignee != null; }

    /** Not finished or cancelled yet. */
    @Override
    public boolean isActive() { return OrderStates.searchAssignedOrInProgressStates.contains(getState()); }

    public TripInfo getInfo() { return info; }

    public OrderId getOrderId() { return info.orderId; }

    public DriverSettings getDriverSettings() { return getOrder().driverSettings; }

    public Money getCancellationFee() { return getOrder().cancellationFee; }

    public Money getFee() { return getCancellationFee(); }

    /** The fee of the linked order (a second order on the same trip); the trip holds no linked order, so none. */
    public Money getFee2() { return null; }

    /** The cancellation charge the passenger pays; the order gives only the fee, so this is the fee. */
    public Money getCancellationCharge() { return getCancellationFee(); }

    public Long getUpdatedAt() { return getOrder().updatedAt; }

    /** The log entry for state, the latest one when last is set, else the first; null if none. */
    public OrderEvent findStateChange(OrderState state, boolean last) {
        ArrayList events = getOrder().log == null ? null : getOrder().log.events;
        if (events == null) return null;
        OrderEvent found = null;
        for (Object o : events) {
            OrderEvent event = (OrderEvent) o;
            if (event.state == state) {
                found = event;
                if (!last) break;
            }
        }
        return found;
    }

    public OrderEvent findStatusChange(OrderState state, boolean last) { return findStateChange(state, last); }

    public OrderEvent findStateEntry(OrderState state, boolean last) { return findStateChange(state, last); }

    /** The log entry of a cancelled state: StateConsumer and OrderEventConsumer send it with the cancel notice. */
    public OrderEvent getCancelInfo(OrderState state, boolean last) { return findStateChange(state, last); }

    /** Server time the order first reached state, 0 if it never did. */
    public long getStateTime(OrderState state) {
        OrderEvent event = findStateChange(state, false);
        return event == null ? 0L : event.time;
    }

    public long getTimeOf(OrderState state) { return getStateTime(state); }

    public Long getStartTime() {
        OrderEvent event = findStateChange(OrderState.STARTED, false);
        return event == null ? null : event.time;
    }

    public Long getScheduledTime() { return getOrder().scheduledTime; }

    public Long getTime() { return getScheduledTime(); }

    public ArrayList<RouteSegment> getStops() { return getOrder().stops == null ? new ArrayList<>() : getOrder().stops; }

    public int getStopCount() { return getStops().size(); }

    /** The trip's steps, one per stop (stepIndex stays below it). */
    public int getStepCount() { return getStopCount(); }

    public int getPointCount() { return getStopCount(); }

    public int stopCount() { return getStopCount(); }

    public RouteSegment getStop(int index) { return (RouteSegment) getStops().get(index); }

    public RouteSegment stop(int index) { return getStop(index); }

    /** The pickup address line (the first stop's label); null without stops. */
    public String getAddress() { RouteSegment pickUp = getPickUp(); return pickUp == null ? null : pickUp.label; }

    public RouteSegment getPickUp() { return getStopCount() > 0 ? getStop(0) : null; }

    /** The stop the driver heads to, null when pointIndex is out of range. */
    public RouteSegment getCurrentSegment() { return stopAt(pointIndex); }

    public RouteSegment getNextSegment() { return stopAt(pointIndex + 1); }

    public int getCurrentSegmentKey() { return pointIndex; }

    private RouteSegment stopAt(int index) { return index >= 0 && index < getStopCount() ? getStop(index) : null; }

    public RouteSegment getRoute() { return getOrder().route; }

    /** The order's details as the customer booked them (the order message's details; null without them). */
    public app.messages.OrderDetails getOrderDetails() {
        return data instanceof OrderMessage ? ((OrderMessage) data).details : null;
    }

    /** The last change of the price that the driver made (the prices' added cost; null without one). */
    public Money getAdjustment() {
        return getOrder() == null || getOrder().prices == null ? null : getOrder().prices.addedCost;
    }

    /**
     * How the driver may reach the customer: with call masking on (the tariff's enableCallMasking)
     * only through the app's chat (canChat); else by phone call and SMS when the order carries the number.
     */
    public app.permissions.TripPermissions getPermissions() {
        app.api.CustomerContact contact = data instanceof OrderMessage ? ((OrderMessage) data).contact : null;
        String phone = contact == null ? null : contact.phone;
        boolean hasPhone = phone != null && !phone.isEmpty();
        Tariff tariff = getOrder() == null ? null : getOrder().tariff;
        boolean masked = tariff != null && tariff.enableCallMasking;
        return new app.permissions.TripPermissions(hasPhone && !masked, hasPhone && !masked, masked, phone);
    }

    public Money getTotal() { return getOrder().prices == null ? null : getOrder().prices.totalCost; }

    public Money getAmount() { return getTotal(); }

    /** How the trip's first payment is taken (cash, terminal, third party); null without payments. */
    public app.api.Partner getPaymentType() { List<Payment> payments = getPayments(); return payments.isEmpty() ? null : payments.get(0).partner; }

    public List<Payment> getPayments() { return getOrder().payments == null ? Collections.emptyList() : getOrder().payments; }

    public double getMultiplier() { return getOrder().priceMultiplier; }

    /** The taximeter's distance (as the tariff counts it) and the fare for it. */
    public TaximeterReading readTaximeter(Tariff tariff, Taximeter taximeter, Currency currency) {
        double speed = taximeter.speedMileage == null ? 0 : taximeter.speedMileage;
        double idle = taximeter.idleMileage == null ? 0 : taximeter.idleMileage;
        double distance = tariff.taximeterMode == TaximeterMode.TIME_OR_MILEAGE ? speed : speed + idle;
        return new TaximeterReading(distance, PriceCalculator.calculateFare(tariff, currency, taximeter, false, getMultiplier()).amount);
    }

    @Override
    public Tariff tariff() { return getOrder().tariff; }

    /** The order's estimated price, null when the server sent no estimation. */
    @Override
    public Money price() { app.messages.Estimation e = getOrder().estimation; return e != null ? e.cost : null; }

    @Override
    public Boolean isFixedPrice() { app.messages.Estimation e = getOrder().estimation; return e != null && e.fixedCost; }

    /** Whether the order runs to a deadline: its scheduled (pick-up) time, in server time. */
    public boolean hasDeadline() { return getOrder().scheduledTime != null; }

    /** The scheduled time in server milliseconds; callers check hasDeadline first. */
    public long deadline() { return getOrder().scheduledTime; }

    // The payment screen's (DriverPaymentController's) reads of the order's payments and prices.

    /** getPayments under the name the payment screen reads them by. */
    public List<Payment> payments() { return getPayments(); }

    /** The payment made last; null without payments. */
    public Payment lastPayment() { List<Payment> payments = getPayments(); return payments.isEmpty() ? null : payments.get(payments.size() - 1); }

    /** The sum of the paid payments (in the first one's currency); null when nothing is paid. */
    public Money paidAmount() {
        Money paid = null;
        for (Payment payment : getPayments()) {
            if (payment.paymentStatus == app.api.PaymentStatus.PAID && payment.money != null) {
                paid = paid == null ? payment.money : new Money(paid.amount + payment.money.amount, paid.currency);
            }
        }
        return paid;
    }

    /** What the order cost in the end: its total. */
    public Money finalCost() { return getTotal(); }

    /** The charges the tariff adds to the passenger's price (its passenger fees). */
    public List surcharges() { Tariff tariff = getOrder().tariff; return tariff == null || tariff.passengerFees == null ? Collections.emptyList() : tariff.passengerFees; }

    /**
     * The order's prices worked out on the device, for an order the server sent without them: the
     * taximeter's fare under the tariff (trip and tariff cost) in the currency given. priceInfo, the
     * order's own price details, is not read: the fare comes from the tariff and the taximeter.
     */
    public app.messages.OrderPrices calculatePrices(Tariff tariff, Object priceInfo, Currency currency) {
        app.messages.OrderPrices prices = new app.messages.OrderPrices();
        Taximeter taximeter = ((OrderMessage) data).taximeter;
        if (tariff != null && taximeter != null) {
            Money fare = PriceCalculator.calculateFare(tariff, currency, taximeter, false, getMultiplier()).amount;
            prices.tripCost = fare;
            prices.tariffCost = fare;
            prices.totalCost = fare;
        }
        return prices;
    }

    // The order under the names the trip screen (DriverOnTheWayController) and the order details
    // card read it by.

    /** The stop the driver heads to next (pointIndex). */
    public int getNextPointIndex() { return pointIndex; }

    public void setNextPointIndex(int index) { pointIndex = index; }

    /** How far the ride has come: the stop being driven to (the ride stage starts from it). */
    public int stageProgress() { return pointIndex; }

    public int pointCount() { return getStopCount(); }

    /** The pickup address as the preorders screen's calendar entry describes the order (its place). */
    public String getDescription() { return getAddress(); }

    /** An order to drive now (not scheduled ahead), as the main map keeps its assigned jobs. */
    public boolean isIncoming() { return !hasDeadline(); }

    /** The trip's state flags (chat shown on the order details); no message gives them yet, so null. */
    public app.messages.TripState tripState;

    public app.messages.TripState getTripState() { return tripState; }

    /** The jobs this trip holds: 1 while its message carries an order, else 0 (the trip screen's jobs strip). */
    public int count() { return getOrder() == null ? 0 : 1; }

    public RouteSegment point(int index) { return getStop(index); }

    /** The order's route: its stops are the route's points. */
    public order.Route route() {
        return new order.Route(getStops());
    }

    /** Where the trip ends: the last stop's point; null without stops. */
    public data.Destination destination() {
        int count = getStopCount();
        return count == 0 ? null : new data.Destination(getStop(count - 1).location);
    }

    public data.Destination getDestination() { return destination(); }

    /** What the trip keeps of its order: the order id and details (null until the order list gave them). */
    public TripInfo data() { return info; }

    /** The client's note for the driver (the order's extra details); null without one. */
    public String note() {
        app.messages.OrderDetails details = ((OrderMessage) data).details;
        return details == null ? null : details.orderExtraDetails;
    }

    /**
     * The order's client: the contact's phone, the order as taken (pickup point and details) and
     * the pickup's own driving point, when the pickup stop has one.
     */
    public order.OrderClient getClient() {
        OrderMessage message = (OrderMessage) data;
        RouteSegment pickUp = getPickUp();
        data.Destination override = null;
        if (pickUp != null && pickUp.destination != null && pickUp.destination.latitude != null) {
            app.api.Location2 point = new app.api.Location2();
            point.latitude = pickUp.destination.latitude;
            point.longitude = pickUp.destination.longitude;
            override = new data.Destination(point);
        }
        return new order.OrderClient(message.contact == null ? null : message.contact.phone,
                new order.OrderSnapshot(pickUp == null ? null : pickUp.location, message.details), override);
    }

    /**
     * The fee charged to the driver for the order: the cancellation fee of an order the driver
     * cancelled; null otherwise.
     */
    public Money H() {
        return getState() == OrderState.CANCELLED_BY_DRIVER ? getCancellationFee() : null;
    }
}
