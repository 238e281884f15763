package app.payment;

import app.api.Money;

/**
 * A trip's payment as the rating screen shows it: its status code (TripStatusResolver), amount,
 * the trip's state, how it is paid and the payer's name. The rating page reads it as the trip's
 * summary (TripSummary: the status, the payment as its one payment, the amount, the name as its label).
 */
public final class PaymentStatus extends trips.TripSummary {
    public final int status;
    public final Money amount;
    public final Object tripState;
    public final Object paymentType;
    public final String payerName;

    public PaymentStatus(int status, Money amount, Object tripState, Object paymentType, String payerName) {
        super(status, paymentType == null ? java.util.List.of() : java.util.List.of(paymentType), amount, payerName);
        this.status = status;
        this.amount = amount;
        this.tripState = tripState;
        this.paymentType = paymentType;
        this.payerName = payerName;
    }
}
