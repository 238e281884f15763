package app.bubble;

import app.mapping.EventMapper;
import app.messages.LocationEventType;
import app.messages.OrderState;
import app.messages.StatusChange;
import app.trips.ActiveTrip;
import app.util.Clock;

import Xh.E_2;

/**
 * Kind 0 turns an active trip into detected restore events; any other kind fans one event type out
 * to every tracked order.
 */
public final class RestoreStateMapper implements Nh.h_2 {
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
                    // A trip with no transferring change leaves transferTime null, and unboxing it
                    // then throws.
                    StatusChange transferring = activeTrip.findStatusChange(OrderState.TRANSFERRING, true);
                    Long transferTime = transferring != null ? transferring.time : null;
                    // If more time passed since transfer than since the feature started, the app
                    // was started after the transfer, so a restore is reported.
                    long sinceTransfer = now - transferTime;
                    long sinceStart = elapsedRealtime - store.startElapsedRealtime;
                    Vh.j_2 empty = Vh.j_2.a;
                    Kh.n_2 detected = Kh.n_2.q((sinceTransfer > sinceStart ? Kh.h_2.i(LocationEventType.APP_RESTORED_DETECTED) : T4.a_2.v(empty)).s(),
                            (now - elapsedRealtime > transferTime ? Kh.h_2.i(LocationEventType.DEVICE_REBOOT_DETECTED) : T4.a_2.v(empty)).s());
                    EventMapper mapper = new EventMapper(19, activeTrip, clock);
                    return T4.a_2.w(new E_2(detected, mapper, 3));
                }
            default:
                {
                    LocationEventType locationEventType = (LocationEventType) obj;
                    Kh.n_2 trackedIds = Kh.n_2.n(this.store.trackedOrderIds);
                    EventMapper mapper = new EventMapper(20, locationEventType, this.clock);
                    return T4.a_2.w(new E_2(trackedIds, mapper, 3));
                }
        }
    }
}
