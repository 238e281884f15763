package app.tasks2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

/**
 * Reads a DNS-over-HTTPS answer (ResultSupplier kind 0): an empty answer is no result; any other is
 * passed on. The component, source and query are kept for the log of the lookup.
 */
public final class ResolveHandler implements Function<Object, MaybeSource<Object>> {
    public final AppComponent component;
    public final Object source;
    public final Object query;
    public final int kind;

    public ResolveHandler(AppComponent component, Object source, Object query, int kind) {
        this.component = component;
        this.source = source;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object answer) {
        if (answer == null || (answer instanceof Collection && ((Collection<?>) answer).isEmpty())) {
            component.logger.info("No answer from {} for {}", source, query);
            return Maybe.empty();
        }
        return Maybe.just(answer);
    }
}
