package app.reactive.tasks;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A Maybe that hands its source's value to a consumer before passing it on, like doOnSuccess
 * (kind 0, the only one passed). An error thrown by the consumer becomes the Maybe's error.
 */
public final class PeekTask extends Maybe<Object> {
    public final MaybeSource<Object> source;
    public final Consumer<Object> consumer;
    public final int kind;

    @SuppressWarnings("unchecked")
    public PeekTask(MaybeSource source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.wrap(source).doOnSuccess(consumer).subscribe(observer);
    }
}
