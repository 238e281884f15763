package monitor;

import app.messages.OrderStatus;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Follows the driver's order status: status is the last one, active whether it counts as working
 * (online or busy). refresh hands active to updates; without force only when it changed since the
 * last refresh.
 */
public final class StatusMonitor {
    public OrderStatus status;
    public Boolean active = Boolean.FALSE;
    public final BehaviorSubject<Boolean> updates = BehaviorSubject.create();
    private Boolean published;

    public void refresh(Boolean force) {
        if (Boolean.TRUE.equals(force) || !active.equals(published)) {
            published = active;
            updates.onNext(active);
        }
    }
}
