package repos;

import api.PaymentDetails;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The last step of a wallet top-up: once the payment is confirmed, the server finishes the top-up.
 * kind tells the wallet: 0 DANA, 1 Rahal, 3 GoPay, 4 Orange Money, 5 Zain Cash.
 */
public final class TopUpStep implements Function<Object, SingleSource<Object>> {
    public final TopUpRepository repository;
    public final PaymentDetails details;
    public final Object request;
    public final int kind;

    public TopUpStep(TopUpRepository repository, PaymentDetails details, Object request, int kind) {
        this.repository = repository;
        this.details = details;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object payment) {
        return repository.backend.completeTopUp(details, request, payment, kind);
    }
}
