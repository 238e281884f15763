package repos;

import api.PaymentDetails;
import app.messages.PaymentMethod;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The last step of a mobile money top-up (kind 2: MTN, M-Pesa): once the payment is confirmed, the
 * server finishes the top-up for the method.
 */
public final class WalletStep implements Function<Object, SingleSource<Object>> {
    public final TopUpRepository repository;
    public final PaymentMethod method;
    public final PaymentDetails details;
    public final Object request;
    public final int kind;

    public WalletStep(TopUpRepository repository, PaymentMethod method, PaymentDetails details, Object request, int kind) {
        this.repository = repository;
        this.method = method;
        this.details = details;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object payment) {
        return repository.backend.completeTopUp(details, request, payment, kind);
    }
}
