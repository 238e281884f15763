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
    /** Emits when the order changes in place (its log closed). */
    public final PublishSubject<Unit> changes = PublishSubject.create();

    public ActiveTrip(RunningAverage timeSyncer, OrderMessage message) {
        this.timeSyncer = timeSyncer;
        this.data = message;
    }

    public Order getOrder() { return ((OrderMessage) data).order; }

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
}
