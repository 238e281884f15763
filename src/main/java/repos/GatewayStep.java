package repos;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Confirms a wallet payment with the payment gateway (the wallets without an API of their own),
 * by kind: 0 Rahal, 2 Orange Money, 4 MTN.
 */
public final class GatewayStep implements Function<Object, SingleSource<Object>> {
    public final TopUpRepository repository;
    public final int kind;

    public GatewayStep(TopUpRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object payment) {
        return repository.backend.confirmWithGateway(payment, kind);
    }
}
