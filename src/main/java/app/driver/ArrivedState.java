/*
 * Drives the arrived stage of a driver's order. The constructor sets a deadline from the arrival
 * time, shows the swipe control and hides navigation. onRefresh updates the notes and
 * customer-notified flags, and for INSTANCE orders it posts autoConfirmTask on the host's
 * messageBus to fire fifteen seconds after arrival. releaseSignal removes that task when the state
 * is left. onReset watches the distance between the host's two locations, and sendConfirmRequest
 * turns early confirmations into a call-with-waiting prompt.
 */
package app.driver;

import app.api.Location2;
import app.api.OrderType;
import app.listener.Listener;
import app.core.TaggedState;
import app.events.OrderEvent;
import app.messages.OrderState;
import app.server.NetworkConfig;
import statuschange.StatusChange;
import app.client.ClientStore;
import app.trips.ActiveTrip;
import app.geo.LocationUtils;

import java.util.Objects;

public final class ArrivedState extends TaggedState {
    public final DriverOnTheWayController host;
    public final Listener autoConfirmTask;
    public final long deadline;

    public ArrivedState(DriverOnTheWayController owner) {
        super(owner);
        this.host = owner;

        // The deadline allowance is maxAgeMillis capped at 10000 ms, so a config of 30000 gives
        // 10000 and one of 4000 stays 4000.
        long interval = NetworkConfig.DEFAULT.maxAgeMillis;
        if (interval > 10000) interval = 10000;

        // The task is created before onRefresh runs, because onRefresh posts it.
        this.autoConfirmTask = new Listener(this, 6);

        this.deadline = owner.order.getStateTime(OrderState.ARRIVED) + interval;
        this.onRefresh();

        owner.emit(OrderEvent.SET_SWIPE_STATUS, true);
        owner.emit(OrderEvent.SHOW_NAVIGATION, false);
    }

    @Override
    public final void cancel() {
        this.host.requestStatusChange(new StatusChange(OrderState.TRANSFERRING, null));
    }

    @Override
    public final void onReset() {
        // Once the driver has been near the pickup point, moving far away from it is reported a single time.
        if (!this.host.chatVisible) {
            DriverOnTheWayController driverOnTheWayState = this.host;
            Location2 myLocation = driverOnTheWayState.pricingInfo;
            if (myLocation != null) {
                Location2 customerLocation = driverOnTheWayState.paymentDetails;
                if (customerLocation != null) {
                    float startLocationDistance = LocationUtils.distance(myLocation, customerLocation);
                    // callInProgress acts as the been-near flag: it is set while the distance is
                    // under 100, and only after that can a distance over 300 raise the signal;
                    // setting chatVisible stops all later checks.
                    if (driverOnTheWayState.callInProgress) {
                        if (startLocationDistance > 300.0F) {
                            driverOnTheWayState.chatVisible = true;
                            driverOnTheWayState.signal(OrderEvent.REQUEST_START_TRIP_FAR_FROM_PICKUP);
                        }
                    } else {
                        driverOnTheWayState.callInProgress = startLocationDistance < 100.0F;
                    }

                }
            }
        }
    }

    @Override
    public final long getTimeout() {
        return this.deadline;
    }

    @Override
    public final String describe() {
        return this.host.strings.orderStrings().arrivedText();
    }

    @Override
    public final void releaseSignal() {
        super.releaseSignal();
        // Removing the pending autoConfirmTask keeps it from firing after this state is released.
        this.host.messageBus.removeCallbacks(this.autoConfirmTask);
    }

    @Override
    public final void sendConfirmRequest() {
        long now = this.host.routeList.now();

        // Within five minutes of arrival, and only while no call was requested, confirmation
        // becomes a call-with-waiting prompt; e.g. 3 minutes after arrival with callRequested
        // false it signals, while at 6 minutes it falls back to the default request.
        if (now - this.host.order.getStateTime(OrderState.ARRIVED) < 5 * 60 * 1000 && !host.callRequested) {
            this.host.signal(OrderEvent.REQUEST_CONFIRM_CALL_WITH_WAITING);
        } else {
            super.sendConfirmRequest();
        }
    }

    @Override
    public final void onRefresh() {
        DriverOnTheWayController driverOnTheWayState = this.host;
        ClientStore messageBus = driverOnTheWayState.messageBus;
        ActiveTrip order = driverOnTheWayState.order;

        boolean showNotes = driverOnTheWayState.hasCustomerNote && !driverOnTheWayState.orderDetailsVisible;
        driverOnTheWayState.emit(OrderEvent.SHOW_NOTES, showNotes);

        if (Objects.equals(order.getInfo().type, OrderType.INSTANCE)) {
            long now = driverOnTheWayState.routeList.now();
            long updated = order.getStateTime(OrderState.ARRIVED);
            // After fifteen seconds the notified banner is hidden and nothing is scheduled; before
            // that the task is re-posted for the remaining time, e.g. 4000 ms after arrival it
            // fires in 11000 ms. Removing it first keeps only one pending copy across repeated
            // refreshes.
            if (now - updated > 15  * 1000) {
                driverOnTheWayState.emit(OrderEvent.SHOW_CUSTOMER_NOTIFIED, false);
            } else {
                driverOnTheWayState.emit(OrderEvent.SHOW_CUSTOMER_NOTIFIED, true);
                messageBus.removeCallbacks(this.autoConfirmTask);
                messageBus.postDelayed(this.autoConfirmTask, 15  * 1000 - (now - updated));
            }
        }
    }
}
