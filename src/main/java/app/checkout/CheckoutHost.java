package app.checkout;

import io.reactivex.rxjava3.core.Completable;

/** A screen that takes a payment: paymentService submits one under its reference. */
public interface CheckoutHost {
    /** Submits a payment under a reference with its reported details. */
    interface PaymentService {
        Completable submit(Object reference, Object details);
    }

    PaymentService paymentService();
}
