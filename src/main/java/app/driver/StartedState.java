/*
 * Drives the started stage of a driver's order. The constructor sets a deadline from the start
 * time, shows swipe and navigation, and installs a RouteTracker on the host's uiState fed by
 * locationSubject. It then starts the tracker toward the destination and subscribes a
 * SwitchingCallback to distinct subject values. releaseSignal undoes this, and cancel returns the
 * order to ARRIVED.
 */
package app.driver;

import app.core.TaggedState;
import app.core.util.BaseHandler;
import app.events.OrderEvent;
import app.messages.OrderState;
import app.support.SwitchingCallback;
import app.server.NetworkConfig;
import statuschange.StatusChange;

import java.util.Optional;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class StartedState extends TaggedState {
    public final DriverOnTheWayController host;
    public final BehaviorSubject locationSubject;
    public final long deadline;
    public final LambdaObserver subscription;

    public StartedState(DriverOnTheWayController owner) {
        super(owner);
        host = owner;
        long maxAge = NetworkConfig.DEFAULT.maxAgeMillis;
        long alive;
        // The allowance is maxAgeMillis capped at 15000 ms; e.g. 20000 gives 15000, and 8000 stays
        // 8000.
        if (maxAge < 15000L) {
            alive = maxAge;
        } else {
            alive = 15000L;
        }

        // The subject is seeded with Optional.empty, so a new subscriber receives an empty value
        // first.
        this.locationSubject = BehaviorSubject.createDefault(Optional.empty());
        this.deadline = owner.order.getStateTime(OrderState.STARTED) + alive;
        this.onRefresh();
        owner.emit(OrderEvent.SET_SWIPE_STATUS, true);
        owner.emit(OrderEvent.SHOW_NAVIGATION, true);
        // uiState must be assigned before onResume, which calls start on it.
        owner.uiState = new RouteTracker(owner, owner.messageBus, owner.routeList, locationSubject);
        this.onResume();

        // distinctUntilChanged passes only changes, so repeating the same Optional does not reach
        // the callback again; errors go to RxJava's missing-handler default.
        final Observable observable = locationSubject.distinctUntilChanged();
        SwitchingCallback callback = new SwitchingCallback(this, 27);
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        LambdaObserver ret = new LambdaObserver(callback, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(ret);
        this.subscription = ret;
    }

    @Override
    public final void cancel() {
        host.requestStatusChange(new StatusChange(OrderState.ARRIVED, null));
    }

    @Override
    public final long getTimeout() {
        return this.deadline;
    }

    @Override
    public final String describe() {
        return host.strings.orderStrings().startedText();
    }

    @Override
    public final void releaseSignal() {
        super.releaseSignal();
        // The empty value is pushed before the subscription is closed, so the callback still sees
        // the cleared location.
        locationSubject.onNext(Optional.empty());
        host.uiState.stop();
        BaseHandler.closeQuietly(this.subscription);
    }

    @Override
    public final void onResume() {
        DriverOnTheWayController owner = host;
        owner.uiState.start(owner.order.getDestination(), null);
    }

    @Override
    public final void onRefresh() {
        DriverOnTheWayController owner = host;
        owner.emit(OrderEvent.SHOW_NOTES, owner.hasCustomerNote && !owner.orderDetailsVisible);
        owner.emit(OrderEvent.SHOW_CUSTOMER_NOTIFIED, false);
    }
}
