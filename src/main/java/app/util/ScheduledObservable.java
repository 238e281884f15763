/*
 * Subscribes to source anew for each observer and relays it through observeOn. Values, errors and
 * completion then reach the observer on scheduler's threads, while the subscription to source
 * itself is made on the caller's thread.
 */
package app.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/** A source's values handed on on the given scheduler (observeOn). */
public final class ScheduledObservable extends Observable<Object> {
    public final ObservableSource source;
    public final Scheduler scheduler;

    public ScheduledObservable(ObservableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
