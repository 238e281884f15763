package session;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The steps of a presenter's wait for a session state, by kind: 2 passes changes while the
 * presenter is active, 3 passes a wanted state, 4 hands the state found to the presenter.
 */
public final class SessionStateLambda implements Predicate<Object>, Consumer<Object> {
    public final SessionStatePresenter presenter;
    public final int kind;

    public SessionStateLambda(SessionStatePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
                return presenter.active;
            case 3:
                return presenter.accepts(value);
            default:
                throw new IllegalArgumentException("SessionStateLambda kind " + kind + " is not a filter");
        }
    }

    @Override
    public void accept(Object value) {
        if (kind != 4) {
            throw new IllegalArgumentException("SessionStateLambda kind " + kind + " is not a consumer");
        }
        presenter.onState(value);
    }
}
