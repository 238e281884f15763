/*
 * Keeps the controller's online flag in step with order statuses. apply maps ONLINE,
 * BUSY_AVAILABLE_FOR_JOB and BUSY to true and OFFLINE to false, stores the flag and publishes it
 * on stateSubject. accept treats any error as going offline.
 */
package app.encoding;

import app.driver.DriverStatusController;

import app.messages.OrderStatus;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class OnlineStatusHandler implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {

    /**
     * The controller owning this handler.
     */
    public final DriverStatusController state;

    public OnlineStatusHandler(DriverStatusController state) {
        this.state = state;
    }

    @Override
    public final void accept(Object error) {
        DriverStatusController outerState = state;
        ((BehaviorSubject) outerState.stateSubject).onNext(outerState.online = false);
    }

    @Override
    public final Object apply(Object statusObject) {
        OrderStatus status = (OrderStatus) statusObject;
        DriverStatusController outerState = state;
        BehaviorSubject subject = (BehaviorSubject) outerState.stateSubject;
        boolean online;
        if (status != OrderStatus.ONLINE && status != OrderStatus.BUSY_AVAILABLE_FOR_JOB && status != OrderStatus.BUSY) {
            if (status == OrderStatus.OFFLINE) {
                online = false;
            } else {
                // Any other status keeps the previous value.
                online = outerState.online;
            }
        } else {
            online = true;
        }
        // The field is written before onNext, so a subscriber that reads state.online during the
        // emission sees the new value; for BUSY that is true.
        outerState.online = online;
        subject.onNext(online);
        return outerState.online;
    }
}
