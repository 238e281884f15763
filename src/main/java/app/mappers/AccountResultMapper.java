package app.mappers;

import app.api.AccountResult;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the server's reply to an account request into the AccountResult the caller waits for.
 * Kind 5 (the only one passed) takes the reply as it is; a reply of another type throws
 * ClassCastException, which the Maybe delivers as its error.
 */
public final class AccountResultMapper implements Function<Object, Object> {
    public final int kind;

    public AccountResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        return (AccountResult) reply;
    }
}
