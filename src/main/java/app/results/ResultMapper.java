package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Maps the result of a screen flow (an Optional of what the opened screen handed back) to a Maybe
 * of that value, for flatMap; kind 16 is the mobile money payment screen. An empty result
 * completes the Maybe empty, so the top up stops there. Any other kind throws; the mobile
 * money screen (RequestSupplier kind 2) is not in the tree, and the router gives a closed screen
 * itself, not an Optional, so once it is, this must read the screen's result field.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (kind != 16) {
            throw new IllegalStateException("No result mapping of kind " + kind);
        }
        return Maybe.fromOptional((Optional) result);
    }
}
