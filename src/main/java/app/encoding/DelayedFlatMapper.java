/*
 * Index 0 flat-maps each item of a given observable through a copy with index 1. That copy ignores
 * the item and returns an empty observable when the request's timestamp is zero. Otherwise it
 * returns a one-shot timer on the helper's scheduler that fires when the request's elapsed time
 * reaches its next whole minute.
 */
package app.encoding;

import app.provider2.ScheduleHelper;

import app.messages.DashboardRequest;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DelayedFlatMapper implements io.reactivex.rxjava3.functions.Function {

    public final int caseIndex;
    public final ScheduleHelper helper;
    public final DashboardRequest request;

    public DelayedFlatMapper(ScheduleHelper helper, DashboardRequest dashboardRequest, int i) {
        this.caseIndex = i;
        this.helper = helper;
        this.request = dashboardRequest;
    }

    @Override
    public final Object apply(Object responseObject) {
        switch (caseIndex) {
        case 0:
            io.reactivex.rxjava3.core.Observable responseObservable = (io.reactivex.rxjava3.core.Observable) responseObject;
            return responseObservable.flatMap(new DelayedFlatMapper(helper, request, 1));
        default:
            DashboardRequest dashboardRequest = request;
            if (dashboardRequest.timestamp == 0) {
                // An empty observable completes at once without emitting, so that item contributes
                // nothing downstream.
                return RxJavaPlugins.onAssembly(ObservableEmpty.INSTANCE);
            }
            // Waits until the elapsed time reaches the next whole minute.
            long delayMillis = 60000 - helper.elapsedMillis(dashboardRequest) % 60000;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler computation = (Scheduler) helper.scheduler;
            Objects.requireNonNull(unit, "unit is null");
            // Example: elapsed 125000 ms gives 125000 % 60000 = 5000, so the timer waits 55000 ms;
            // at exactly 120000 it waits a full 60000, not zero.
            return RxJavaPlugins.onAssembly(new ObservableTimer(Math.max(delayMillis, 0L), unit, computation));
        }
    }
}
