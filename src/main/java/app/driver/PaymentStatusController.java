package app.driver;

import app.connection.PushFallbackHandler;
import app.trips.ActiveTrip;

/**
 * The driver flow's payment status page (the driver flow router builds it after the payment page):
 * the trip rating screen that shows whether the trip was paid, PaymentPresenter under the name the
 * router uses.
 */
public final class PaymentStatusController extends PaymentPresenter {
    public PaymentStatusController(PushFallbackHandler handler, ActiveTrip trip) {
        super(handler, trip);
    }
}
