package checks;

import app.api.ServerError;
import io.reactivex.rxjava3.functions.Function;

/**
 * Checks a server reply before it is used, by kind (12: a bank account's update, 14: a payment
 * account's update): an error reply fails the request with the server's text; any other reply
 * passes on unchanged.
 */
public final class ResultCheck implements Function<Object, Object> {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        if (reply instanceof ServerError) {
            throw new IllegalStateException("Payment account update failed: " + ((ServerError) reply).text);
        }
        return reply;
    }
}
