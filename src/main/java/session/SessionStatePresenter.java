package session;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A presenter that waits for the driver's session to reach a state: while active, the first state
 * (given as the session's changes, possibly wrapped in an Optional) that is wanted (any, when
 * wanted is null) becomes its state. disposables hold the wait until the presenter is released.
 */
public class SessionStatePresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean active = true;
    public Object wanted;
    public Object state;

    public boolean accepts(Object candidate) {
        return wanted == null || wanted.equals(candidate);
    }

    public void onState(Object newState) {
        state = newState;
    }

    public void release() {
        active = false;
        disposables.clear();
    }
}
