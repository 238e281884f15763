package notifications;

import model.Order;

/** Gives the order the driver is on now (null when none). */
public interface OrderSource {
    Order currentOrder();
}
