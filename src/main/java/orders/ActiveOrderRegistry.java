package orders;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * A session cache store (app.cache.store.StoreRegistry) holding the active order, or empty. A
 * session reset hands it Optional.empty() (app.dispatch2.ActionDispatcher kind 4); subscribers see
 * the current value first.
 */
public final class ActiveOrderRegistry {
    public final BehaviorSubject<Optional<Object>> subject = BehaviorSubject.createDefault(Optional.empty());

    public void onNext(Optional<Object> value) {
        subject.onNext(value);
    }

    public Optional<Object> current() {
        return subject.getValue();
    }

    public Observable<Optional<Object>> changes() {
        return subject.hide();
    }
}
