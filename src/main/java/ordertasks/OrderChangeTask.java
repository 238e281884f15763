package ordertasks;

import app.driver.DriverStatusController;
import app.trips.Trip;

/**
 * Order offer steps, picked by kind. Kind 21 shows the offer for a newer order once the current
 * offer screen is gone: the status controller accepts the new trip as a replacement. Other kinds
 * throw.
 */
public final class OrderChangeTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public OrderChangeTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 21) throw new IllegalStateException("OrderChangeTask kind " + kind);
        ((DriverStatusController) owner).acceptOrder((Trip) value, true);
    }
}
