package app.encoding;

import app.driver.DriverStatusController;

import app.messages.StatusChangeResult;

import events.EventLogger;

import plugins.ObservableFactory;

import reactive.TaskFactory;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import taskoperators.EmptyTask;

import tracking.TrackingConfig;

public final class GoOnlineHandler implements functions.Consumer2, functions.Mapper {

    public final DriverStatusController state;
    public final boolean value;
    public GoOnlineHandler(DriverStatusController state, boolean value) {
        this.state = state;
        this.value = value;
    }

    /**
     * On error the flag goes back to the opposite of the requested value, undoing the earlier
     * optimistic switch.
     */
    @Override
    public final void accept(Object error) {
        DriverStatusController aState = state;
        ((BehaviorSubject) aState.stateSubject).onNext(aState.online = !value);
    }

    @Override
    public final Object apply(Object responseObject) {
        StatusChangeResult response = (StatusChangeResult) responseObject;
        // A failed response also restores the opposite state and turns response.error into a
        // failing task, so the chain ends with an error and no success event is logged.
        if (!response.success) {
            DriverStatusController aState = state;
            ((BehaviorSubject) aState.stateSubject).onNext(aState.online = !value);
            return TaskFactory.of(response.error);
        }
        boolean trackingEnabled = TrackingConfig.enabled;
        EventLogger.log(value ? "Driver_GoOnline_Success" : "Driver_GoOffline_Success");
        return ObservableFactory.wrapTask(EmptyTask.INSTANCE);
    }
}
