package trips;

import app.api.Money;
import java.util.List;

/**
 * A finished trip as the rating page shows it: its payment status code (see status.PaymentStatuses),
 * how it was paid (app.api.Partner values, first one shown), what it cost and where it went.
 */
public class TripSummary {
    public final int paymentStatus;
    public final List payments;
    public final Money price;
    public final String address;

    public TripSummary(int paymentStatus, List payments, Money price, String address) {
        this.paymentStatus = paymentStatus;
        this.payments = payments;
        this.price = price;
        this.address = address;
    }
}
