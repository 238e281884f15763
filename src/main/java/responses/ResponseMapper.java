package responses;

import app.api.ServerError;
import app.messages.DeleteCardResult;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a server reply into the caller's result, by kind. Kind 12 (a saved card's delete): an error
 * reply is ERROR, any other reply OK.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object reply) {
        return reply instanceof ServerError ? DeleteCardResult.ERROR : DeleteCardResult.OK;
    }
}
