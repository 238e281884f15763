package repos;

import api.PaymentDetails;
import io.reactivex.rxjava3.core.Single;

/**
 * Tops up the driver's balance: backend does the server's part (a test top-up, a card top-up, a
 * direct one, and finishing a top-up once its payment is confirmed); the wallets' own APIs confirm
 * wallet payments.
 */
public final class TopUpRepository {
    /** The server's part of a top-up. */
    public interface Backend {
        Single<Object> fakeTopUp(PaymentDetails details, Object options, Object request, String watchId);

        Single<Object> cardTopUp(PaymentDetails details, PaymentGateway gateway, Object request);

        Single<Object> directTopUp(PaymentDetails details, PaymentGateway gateway, Object request);

        /** Finishes a top-up whose payment (by the wallet of step's kind) is confirmed. */
        Single<Object> completeTopUp(PaymentDetails details, Object request, Object payment, int kind);

        /** Confirms a payment with the gateway itself (for the wallets that have no API of their own). */
        Single<Object> confirmWithGateway(Object payment, int kind);
    }

    public final Backend backend;
    public final Object goPayApi;
    public final Object zainCashApi;
    public final Object danaApi;

    public TopUpRepository(Backend backend, Object goPayApi, Object zainCashApi, Object danaApi) {
        this.backend = backend;
        this.goPayApi = goPayApi;
        this.zainCashApi = zainCashApi;
        this.danaApi = danaApi;
    }

    public Single<Object> fakeTopUp(PaymentDetails details, Object options, Object request, String watchId) {
        return backend.fakeTopUp(details, options, request, watchId);
    }

    public Single<Object> cardTopUp(PaymentDetails details, PaymentGateway gateway, Object request) {
        return backend.cardTopUp(details, gateway, request);
    }

    public Single<Object> directTopUp(PaymentDetails details, PaymentGateway gateway, Object request) {
        return backend.directTopUp(details, gateway, request);
    }
}
