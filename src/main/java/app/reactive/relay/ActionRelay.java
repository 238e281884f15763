package app.reactive.relay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A relay of actions: accept hands a value to everyone subscribed now (values before a
 * subscription are not kept). It never completes or fails. A null value throws.
 */
public final class ActionRelay extends Observable<Object> implements Consumer<Object> {
    private final PublishSubject<Object> subject = PublishSubject.create();
    /** The relay itself as the stream of what it is handed (the name screens add it by). */
    public final Observable<Object> events = this;

    @Override
    public void accept(Object value) {
        subject.onNext(value);
    }

    /** accept under the name the screens send by. */
    public void emit(Object value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }
}
