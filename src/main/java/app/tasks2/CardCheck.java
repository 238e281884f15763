package app.tasks2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Function;

/** The result of a card check as a Single; h maps it (the name its callers use for map). */
public final class CardCheck extends Single<Object> {
    public final Single<Object> source;

    public CardCheck(Single<Object> source) {
        this.source = source;
    }

    public Single<Object> h(Function<Object, Object> mapper) {
        return source.map(mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
