/*
 * Holds the stream callbacks for DispatchPresenter, chosen by kind. Kind 0 forwards the
 * has-other-running-order flag, kind 1 handles a trip emission, and kind 3 handles an update
 * already filtered to this trip. Kind 4 handles the start-status result, and any other kind (5 in
 * the constructor) draws a route. As a Predicate, every kind keeps only objects that are the
 * presenter's own trip object.
 */
package app.driver.offer;

import app.util.HttpHeader;
import route.Route;
import app.events.WorkingOrderEvent;
import app.messages.OrderEvent;
import app.messages.OrderChangeReason;
import app.messages.OrderState;
import messages.StatusUpdateResult;
import app.route.ArrivalRouteController;
import app.map.OrderStates;
import app.trips.ActiveTrip;

import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class StateConsumer implements Consumer, Predicate {
    public final int kind;
    public final DispatchPresenter presenter;

    public StateConsumer(DispatchPresenter dispatchPresenter, int kind) {
        this.kind = kind;
        this.presenter = dispatchPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.presenter.emit(WorkingOrderEvent.SET_HAS_OTHER_RUNNING_ORDER, (Boolean) obj);
                return;
            case 1: {
                ActiveTrip trip = (ActiveTrip) obj;
                DispatchPresenter dispatch = this.presenter;
                dispatch.refreshOrderInfo();
                OrderState state = trip.getState();
                // Only these two cancellation states notify the view. The cancel info is attached
                // only when cancelledStates contains the state, otherwise null is sent.
                if (state == OrderState.CANCELLED_BY_DISPATCHER || state == OrderState.CANCELLED_DECIDED_NOT_TO_GO) {
                    OrderState currentState = trip.getState();
                    OrderEvent cancelInfo = OrderStates.cancelledStates.contains(currentState) ? trip.getCancelInfo(currentState, false) : null;
                    dispatch.emit(WorkingOrderEvent.NOTIFY_ORDER_CANCELLED, new HttpHeader(state, cancelInfo));
                }
                return;
            }
            case 3: {
                ActiveTrip trip = (ActiveTrip) obj;
                DispatchPresenter dispatchPresenter = this.presenter;
                OrderChangeReason orderChangeReason = trip.changeReason;
                // With a change reason the view is told why; without one the screen closes.
                if (orderChangeReason != null) {
                    dispatchPresenter.emit(WorkingOrderEvent.NOTIFY_ORDER_DISPOSED, orderChangeReason);
                } else {
                    dispatchPresenter.finish();
                }
                return;
            }
            case 4: {
                StatusUpdateResult event = (StatusUpdateResult) obj;
                DispatchPresenter dispatch = this.presenter;
                // Only a failure is signalled; a success ends quietly, and SessionRunnable then
                // resets the working state.
                if (!event.success) {
                    dispatch.emitSignal(WorkingOrderEvent.NOTIFY_STATUS_UPDATE_FAILED);
                }
                return;
            }
            default: {
                Route path = (Route) obj;
                ArrivalRouteController arrivalRouteController = this.presenter.orderInfoHelper;
                // The route's encoded polyline is decoded into points that replace the
                // controller's order route.
                ArrayList arrayList = path.decodePolyline();
                arrivalRouteController.updateRoute(arrivalRouteController.orderRoute, arrayList);
                return;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        return (ActiveTrip) obj == this.presenter.order;
    }
}
