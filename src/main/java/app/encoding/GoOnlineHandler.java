/*
 * Handles the reply to a request to switch the driver online or offline, where value is the
 * requested state. An error, or an unsuccessful result, sets the controller's online flag to the
 * opposite of value and publishes it. Success logs an analytics event when tracking is enabled and
 * completes empty.
 */
package app.encoding;

import app.driver.DriverStatusController;

import app.messages.StatusChangeResult;

import app.analytics.Analytics;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import app.analytics.AnalyticsFlags;

public final class GoOnlineHandler implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {

    public final DriverStatusController state;
    public final boolean value;
    public GoOnlineHandler(DriverStatusController state, boolean value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final void accept(Object error) {
        DriverStatusController aState = state;
        ((BehaviorSubject) aState.stateSubject).onNext(aState.online = !value);
    }

    @Override
    public final Object apply(Object responseObject) {
        StatusChangeResult response = (StatusChangeResult) responseObject;
        if (!response.success) {
            DriverStatusController aState = state;
            ((BehaviorSubject) aState.stateSubject).onNext(aState.online = !value);
            // The flag is published before the error is returned, so subscribers of stateSubject
            // see the change before the error reaches the caller.
            return Maybe.error(response.error);
        }
        boolean trackingEnabled = AnalyticsFlags.enabled;
        if (trackingEnabled) Analytics.log(value ? "Driver_GoOnline_Success" : "Driver_GoOffline_Success");
        return RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
    }
}
