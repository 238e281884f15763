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

    public StatefulPresenter(BaseDelegate observers, Function host) {
        // Passes null as the third argument to TextBasePresenter.
        super(observers, host, null);
    }
}
