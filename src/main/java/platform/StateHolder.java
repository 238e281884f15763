package platform;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Holds the app-wide state; updates reports each change published through it. */
public class StateHolder {
    private final PublishSubject<Object> changes = PublishSubject.create();
    public final Observable<Object> updates = changes.hide();

    public void publish(Object change) {
        changes.onNext(change);
    }
}
