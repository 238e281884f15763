/*
 * Models the transferring phase of a trip for DriverOnTheWayController. The timeout deadline is
 * fixed when the step is built, and the constructor also moves the next point, hides notes and
 * sets the swipe, navigation and camera state. cancel and describe both split on whether the
 * current point is an intermediate stop or the last one. For an intermediate stop, cancel
 * completes the transfer. For the last stop, it moves the order to REVIEW_SUMMARY. In both cases,
 * if the transfer began less than pollIntervalMillis ago and an order is active, it asks for
 * confirmation instead.
 */
package app.driver;

import app.api.RouteSegment;
import app.core.TaggedState;
import app.messages.OrderState;
import app.route.PassengerRouteController;
import app.server.NetworkConfig;
import statuschange.StatusChange;
import app.request.RequestFactory;
import app.trips.ActiveTrip;

public final class TransferStep extends TaggedState {
    public final long deadline;
    public final DriverOnTheWayController host;
    public TransferStep(DriverOnTheWayController controller, Integer nextPoint) {
        super(controller);
        this.host = controller;
        long maxWait = 60000L;
        // Example: if the transfer began at T and maxAgeMillis is 30000, the deadline is T+30000.
        // If maxAgeMillis exceeds 60000, the deadline is capped at T+60000.
        this.deadline = Math.min(maxWait, NetworkConfig.DEFAULT.maxAgeMillis) + controller.order.getTimeOf(OrderState.TRANSFERRING);
        if (nextPoint != null) {
            controller.setNextPoint(nextPoint + 1);
        }
        // Notes and the customer-notified mark are hidden as soon as the step starts, not only on
        // refresh.
        onRefresh();

        ActiveTrip order = controller.order;

        boolean showSwipe;
        // Swipe is shown at every point except the last index (stopCount - 1).
        if (order.pointIndex != order.getStopCount() - 1) {
            showSwipe = true;
        } else {
            showSwipe = false;
        }
        controller.sendEvent(app.events.OrderEvent.SET_SWIPE_STATUS, showSwipe);
        RouteSegment segment = order.getCurrentSegment();
        boolean navAvailable;
        // Navigation is offered only when a current segment exists and it has a destination.
        if (segment == null) {
            navAvailable = false;
        } else {
            navAvailable = segment.destination != null;
        }
        controller.sendEvent(app.events.OrderEvent.SHOW_NAVIGATION, navAvailable);
        PassengerRouteController routeController = controller.mapController;
        if (routeController.cameraMode == 3) {
            routeController.moveCamera(routeController.routeBounds());
        }
        // The focused point is cleared whether or not the camera moved.
        routeController.setFocusedPoint(null);
    }
    @Override
    public void onRefresh() {
        this.host.sendEvent(app.events.OrderEvent.SHOW_NOTES, Boolean.FALSE);
        this.host.sendEvent(app.events.OrderEvent.SHOW_CUSTOMER_NOTIFIED, Boolean.FALSE);
    }
@Override
    public void cancel() {
        DriverOnTheWayController host = this.host;
        ActiveTrip order = host.order;
        // True only for an intermediate stop. Example: with 3 stops, pointIndex 0 or 1 gives true,
        // while 2 (the last) or -1 gives false.
        boolean equal =  ((order.pointIndex >= 0) && (order.pointIndex < order.getStopCount() + -1));
        DriverOnTheWayController controller = this.host;
        if (equal) {
            if (this.isRecentlyTransferred()) {
                controller.sendCommand(app.events.OrderEvent.REQUEST_CONFIRM_SHORT_TRANSFER);
                return;
            }
            controller.confirmCompletion();
            return;
        }
        if (this.isRecentlyTransferred()) {
            controller.sendCommand(app.events.OrderEvent.REQUEST_CONFIRM_SHORT_TRIP);
            return;
        }
        controller.requestStatusChange(new StatusChange(OrderState.REVIEW_SUMMARY,null));
    }

    @Override
    public long getTimeout() {
        return this.deadline;
    }

    @Override
    public String describe() {
        DriverOnTheWayController host = this.host;
        RequestFactory requestFactory = host.requestFactory;
        ActiveTrip activeTrip = host.order;
        boolean transfer = true;
        // The same intermediate-stop test as in cancel, so the text always matches the action
        // cancel would take.
        if (activeTrip.pointIndex < 0 || activeTrip.pointIndex >= activeTrip.getStopCount() + -1) {
            transfer = false;
        }
        return (transfer ? requestFactory.texts().getTransferText() : requestFactory.texts().getTripText());
    }


    public boolean isRecentlyTransferred() {
        DriverOnTheWayController host = this.host;
        // Both parts must hold: less than pollIntervalMillis since the transfer began, and an
        // active order present.
        return host.routeList.currentTime() - host.order.getTimeOf(OrderState.TRANSFERRING) < DriverOnTheWayController.pollIntervalMillis
                && host.getActiveOrder() != null;
    }
}
