package app.ui.overlay;

import app.screens.BaseDelegate;
import app.screens.ObservableValue;
import app.screens.ValueUpdater;

import java.util.function.Function;

public abstract class StatefulPresenter extends TextBasePresenter {
    /**
     * Bound at field initialisation, after the superclass constructor, so the state binding
     * follows the base bindings.
     */
    public final ObservableValue state = createValue(new ValueUpdater(13));
    /** What the field shows while it is empty (the payment form's zero amount), as its view's subtitle. */
    public final ObservableValue placeholder = createValue(new ValueUpdater(5));

    /** What the driver types into the field, as Optionals (an empty one for a cleared field): the search pipeline's queries. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> searchSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public StatefulPresenter(BaseDelegate observers, Function host) {
        // Passes null as the third argument to TextBasePresenter.
        super(observers, host, null);
        getListeners().subject.subscribe(typed -> searchSubject.onNext(java.util.Optional.ofNullable(typed)));
    }
}
