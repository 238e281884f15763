package status;

/**
 * Reads a trip's payment status code (app.trips.TripStatusResolver: 0 paid, 1 waiting for the
 * payment, 2 finished unpaid, 3 cancelled or not at the payment yet) as the rating page's payment
 * image index: 0 paid (the image follows the payment method), 1 free, 2 not paid. No status
 * code stands for a free trip, so 1 is never given.
 */
public final class PaymentStatuses {
    private PaymentStatuses() {
    }

    public static int indexOf(int paymentStatus) {
        return paymentStatus == 0 ? 0 : 2;
    }
}
