package s2;

import app.messages.OrderStatus;
import io.reactivex.rxjava3.functions.BiFunction;
import java.util.Collection;
import java.util.Collections;

/**
 * Combiner picked by kind. Kind 21 (DriverStatusController's incoming offers): from the driver's
 * status as the server reports it and the current offers, the offers that may be shown: all of
 * them while the driver takes jobs (online, or busy but available for a job), none otherwise, so
 * going offline or starting a trip takes an open offer down. A null collection counts as none.
 */
public final class p_2 implements BiFunction<Object, Object, Object> {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind != 21) {
            throw new IllegalStateException("kind " + kind);
        }
        OrderStatus status = (OrderStatus) first;
        Collection offers = (Collection) second;
        boolean takesJobs = status == OrderStatus.ONLINE || status == OrderStatus.BUSY_AVAILABLE_FOR_JOB;
        return takesJobs && offers != null ? offers : Collections.EMPTY_LIST;
    }
}
