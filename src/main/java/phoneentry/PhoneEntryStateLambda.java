package phoneentry;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The steps of the phone entry page's wait for a session state, by kind: 0 passes changes while
 * the presenter is active, 1 passes a wanted state, 2 hands the state found to the presenter.
 */
public final class PhoneEntryStateLambda implements Predicate<Object>, Consumer<Object> {
    public final PhoneEntryStatePresenter presenter;
    public final int kind;

    public PhoneEntryStateLambda(PhoneEntryStatePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 0:
                return presenter.active;
            case 1:
                return presenter.accepts(value);
            default:
                throw new IllegalArgumentException("PhoneEntryStateLambda kind " + kind + " is not a filter");
        }
    }

    @Override
    public void accept(Object value) {
        if (kind != 2) {
            throw new IllegalArgumentException("PhoneEntryStateLambda kind " + kind + " is not a consumer");
        }
        presenter.onState(value);
    }
}
