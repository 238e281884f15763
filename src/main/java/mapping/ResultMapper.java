package mapping;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Turns a lookup's Optional into a Maybe (kind 12: a wallet), empty when nothing was found. */
public final class ResultMapper implements Function<Object, MaybeSource<Object>> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MaybeSource<Object> apply(Object value) {
        Optional<Object> optional = (Optional<Object>) value;
        return optional.isPresent() ? Maybe.just(optional.get()) : Maybe.empty();
    }
}
