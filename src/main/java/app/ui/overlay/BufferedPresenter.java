package app.ui.overlay;

import app.screens.BasePresenter;
import app.screens.ObservableValue;
import app.state.StateMapBuilder;

import java.util.function.Function;

public abstract class BufferedPresenter extends BasePresenter {
    public final ObservableValue value;

    public BufferedPresenter(StateMapBuilder observers, Function host, Function into) {
        super(observers, host);
        // Every update is pushed to the view after the into mapping, through dispatcher type 1.
        this.value = createValue(new ActionDispatcher(into, 1));
    }

    public final void update(Object obj) {
        this.value.updateValue(obj);
    }

    /** update under the name the personal info screen sets its toolbar icon by. */
    public final void submit(Object obj) {
        update(obj);
    }
}
