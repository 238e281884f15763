package app.util;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * A picker screen opened over the calling screen (TaskFactory): subscribing opens it, and the
 * picked value comes once it closes; closing without a pick ends it empty.
 */
public final class Task extends Observable<Object> {
    public final Maybe<Object> result;

    @SuppressWarnings("unchecked")
    public Task(Maybe result) {
        this.result = result;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        result.toObservable().subscribe(observer);
    }
}
