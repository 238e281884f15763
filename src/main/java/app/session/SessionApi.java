package app.session;

import app.messages.CancelPaymentRequest;
import io.reactivex.rxjava3.core.Completable;

/** What a screen may ask of the driver's session: here, to cancel a payment it started. */
public interface SessionApi {
    Completable cancelPayment(CancelPaymentRequest request);
}
