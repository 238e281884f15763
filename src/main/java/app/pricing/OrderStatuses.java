package app.pricing;

import app.messages.OrderState;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Groups of order states the payment screen checks. REPORTABLE: the states in which the driver can
 * report a payment issue (the price is reviewed or being paid).
 */
public final class OrderStatuses {
    public static final Set<OrderState> REPORTABLE = Collections.unmodifiableSet(EnumSet.of(OrderState.REVIEW_SUMMARY, OrderState.PAYMENT));

    private OrderStatuses() {
    }
}
