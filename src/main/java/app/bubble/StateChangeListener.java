package app.bubble;

import app.messages.OrderStatus;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

/**
 * What ForegroundNotificationManager hears, picked by kind; each kind updates one input and lets
 * the manager recompute whether its service should run. 0: the driver status. 1: the session's
 * background mode flag (a Boolean). 2: the current trip (an ActiveTrip, or an Optional of one;
 * none clears it). 3: a trip changed; the active trip is dropped once it is no longer active.
 * 4: the session was reset, so status and trip are forgotten.
 */
public final class StateChangeListener implements Consumer {
    public final ForegroundNotificationManager manager;
    public final int kind;

    public StateChangeListener(ForegroundNotificationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                manager.driverStatus = (OrderStatus) value;
                break;
            case 1:
                manager.backgroundEnabled = Boolean.TRUE.equals(value);
                break;
            case 2:
                manager.activeTrip = (ActiveTrip) (value instanceof Optional ? ((Optional) value).orElse(null) : value);
                break;
            case 3:
                if (value == manager.activeTrip && !((ActiveTrip) value).isActive()) {
                    manager.activeTrip = null;
                }
                break;
            case 4:
                manager.driverStatus = null;
                manager.activeTrip = null;
                break;
            default:
                throw new IllegalArgumentException("StateChangeListener kind " + kind);
        }
        manager.updateState();
    }
}
