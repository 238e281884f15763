package app.mappers;

import app.api.AuthFailedResponse;
import app.api.RegistrationResult;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the server's reply to a registration request into its RegistrationResult (kind 5, the
 * only one passed): an AuthFailedResponse gives its result, a RegistrationResult passes as it is.
 * Any other reply fails the Maybe, since no result can be read from it.
 */
public final class RegistrationResultMapper implements Function<Object, Object> {
    public final int kind;

    public RegistrationResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        if (reply instanceof RegistrationResult) {
            return reply;
        }
        if (reply instanceof AuthFailedResponse && ((AuthFailedResponse) reply).result != null) {
            return ((AuthFailedResponse) reply).result;
        }
        throw new IllegalStateException("No registration result in " + reply);
    }
}
