package app.trips;

import app.messages.OrderState;

/**
 * The payment status the rating screen shows for a trip: 0 paid, 1 waiting for the payment (the
 * summary or payment step), 2 finished unpaid, 3 cancelled or not yet at the payment.
 */
public final class TripStatusResolver {
    private TripStatusResolver() {
    }

    public static int resolve(ActiveTrip trip) {
        OrderState state = trip.getState();
        if (state == OrderState.FINISHED_PAID) {
            return 0;
        }
        if (state == OrderState.REVIEW_SUMMARY || state == OrderState.PAYMENT) {
            return 1;
        }
        if (state == OrderState.FINISHED_UNPAID) {
            return 2;
        }
        return 3;
    }
}
