package driverflow;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The driver's session as its presenters follow it: changes gives each new state (the last one first). */
public final class DriverSession {
    public final BehaviorSubject<Object> state = BehaviorSubject.create();
    public final Observable<Object> changes = state.hide();

    public void update(Object newState) {
        state.onNext(newState);
    }
}
