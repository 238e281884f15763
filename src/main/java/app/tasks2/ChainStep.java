package app.tasks2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Step number index of a ChainedLoader; a loader with fewer steps passes the value on. */
public final class ChainStep implements Function<Object, MaybeSource<Object>> {
    public final ChainedLoader loader;
    public final int index;

    public ChainStep(ChainedLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public MaybeSource<Object> apply(Object value) throws Throwable {
        if (index < loader.steps.length) {
            return loader.steps[index].apply(value);
        }
        return Maybe.just(value);
    }
}
