/*
 * Produces location events that flag restores and reboots. Kind 0 takes an active trip and
 * compares the wall-clock time since its transferring status change with the elapsed time since
 * the feature started. It emits up to two event types, which EventMapper kind 19 turns into items
 * for that trip. Any other kind spreads one event type across every tracked order id using
 * EventMapper kind 20.
 */
package app.bubble;

import app.mapping.EventMapper;
import app.messages.LocationEventType;
import app.messages.OrderState;
import app.messages.OrderEvent;
import app.trips.ActiveTrip;
import app.util.Clock;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class RestoreStateMapper implements Function {
    public final int kind;
    public final OrderStatisticsFeature store;
    public final Clock clock;

    public RestoreStateMapper(OrderStatisticsFeature store, Clock clock, int kind) {
        this.kind = kind;
        this.store = store;
        this.clock = clock;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    ActiveTrip activeTrip = (ActiveTrip) obj;
                    OrderStatisticsFeature store = this.store;
                    long elapsedRealtime = (Long) store.elapsedRealtimeProvider.get();
                    Clock clock = this.clock;
                    long now = clock.now();
                    // A trip with no transferring change leaves transferTime null, and nothing is
                    // then emitted.
                    OrderEvent transferring = activeTrip.findStatusChange(OrderState.TRANSFERRING, true);
                    Long transferTime = transferring != null ? transferring.time : null;
                    if (transferTime == null) {
                        return Observable.empty();
                    }
                    // Both spans are in the same units. For example, a transfer 600000 ago on the
                    // clock against a start 60000 ago on the elapsed counter gives 600000 > 60000,
                    // so APP_RESTORED_DETECTED is emitted.
                    long sinceTransfer = now - transferTime;
                    long sinceStart = elapsedRealtime - store.startElapsedRealtime;
                    Maybe empty = Maybe.empty();
                    // now minus elapsedRealtime is the wall time at which the elapsed counter read
                    // zero. If that time is later than the transfer, DEVICE_REBOOT_DETECTED is
                    // emitted too, so the result holds zero, one or both events.
                    Observable detected = Observable.merge((sinceTransfer > sinceStart ? Maybe.just(LocationEventType.APP_RESTORED_DETECTED) : RxJavaPlugins.onAssembly(empty)).toObservable(),
                            (now - elapsedRealtime > transferTime ? Maybe.just(LocationEventType.DEVICE_REBOOT_DETECTED) : RxJavaPlugins.onAssembly(empty)).toObservable());
                    EventMapper mapper = new EventMapper(19, activeTrip, clock);
                    return detected.map(mapper);
                }
            default:
                {
                    LocationEventType locationEventType = (LocationEventType) obj;
                    // fromIterable walks the live tracked id set when the result is subscribed, so
                    // ids added later are not included.
                    Observable trackedIds = Observable.fromIterable(this.store.trackedOrderIds);
                    EventMapper mapper = new EventMapper(20, locationEventType, this.clock);
                    return trackedIds.map(mapper);
                }
        }
    }
}
