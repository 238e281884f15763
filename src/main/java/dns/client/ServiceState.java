package dns.client;

import app.messages.ApiPaymentOrder;
import io.reactivex.rxjava3.functions.Function;

/**
 * Takes the payment order out of a wallet top-up reply. The code names the payment method the
 * top-up was made with (0 Orange Money, 1 Dana, 2 card with phone, 3 account, 4 model, 5 Gopay,
 * 6 captcha, 7 wallet, 8 mobile money); a reply that is not a payment order fails the request with its text.
 */
public final class ServiceState implements Function<Object, Object> {
    public final Object client;
    public final int code;

    public ServiceState(Object client, int code) {
        this.client = client;
        this.code = code;
    }

    @Override
    public Object apply(Object reply) {
        if (reply instanceof ApiPaymentOrder) {
            return reply;
        }
        throw new IllegalStateException("Top-up (" + code + ") answered with " + reply);
    }
}
