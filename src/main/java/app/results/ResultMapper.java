package app.results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Maps the result of a screen flow (what the opened screen handed back) to a Maybe of that value,
 * for flatMap; kind 16 is the mobile money payment screen (RequestSupplier kind 2): the router gives
 * the closed screen itself, whose paid order state is read. An empty result completes the Maybe
 * empty, so the top up stops there. Any other kind throws.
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
        return Maybe.fromOptional(result instanceof Optional ? (Optional) result : Optional.ofNullable(((app.support.MobileMoneyPaymentPresenter) result).paid));
    }
}
