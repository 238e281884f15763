/*
 * Holds two completion actions for DispatchPresenter, chosen by kind. Kind 0 runs when the details
 * prompt completes and closes the screen if the trip has a change reason or is in a cancelled
 * state. Any other kind runs after the start-status request terminates. It undoes what handleEvent
 * set before the request: working goes back to true, the view gets SET_WORKING false, and
 * pendingSubscription is cleared so a new start may run.
 */
package app.driver.offer;

import app.events.WorkingOrderEvent;
import app.messages.OrderState;
import app.map.OrderStates;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Action;

public final class SessionRunnable implements Action {
    public final int kind;
    public final DispatchPresenter presenter;

    public SessionRunnable(DispatchPresenter dispatchPresenter, int kind) {
        this.kind = kind;
        this.presenter = dispatchPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DispatchPresenter dispatchPresenter = this.presenter;
                ActiveTrip activeTrip = (ActiveTrip) dispatchPresenter.order;
                // Without a change reason the screen only closes for cancelled states
                if (activeTrip.changeReason == null) {
                    OrderState state = activeTrip.getState();
                    if (!OrderStates.cancelledStates.contains(state)) {
                        return;
                    }
                }
                dispatchPresenter.finish();
                return;
            default:
                DispatchPresenter finishedPresenter = this.presenter;
                finishedPresenter.working = true;
                finishedPresenter.emit(WorkingOrderEvent.SET_WORKING, Boolean.FALSE);
                finishedPresenter.pendingSubscription = null;
                return;
        }
    }
}
