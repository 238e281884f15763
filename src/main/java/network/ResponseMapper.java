package network;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads the server's reply to an account API request (kind 0 the payment list, 2 the account): a
 * reply that is an error fails the request; any other is the result.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final ApiClient client;
    public final int kind;

    public ResponseMapper(ApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) throws Throwable {
        if (reply instanceof Throwable) {
            throw (Throwable) reply;
        }
        if (reply == null) {
            throw new NullPointerException("Empty reply to request kind " + kind);
        }
        return reply;
    }
}
