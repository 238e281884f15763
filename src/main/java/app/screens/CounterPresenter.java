package app.screens;

import app.ui.overlay.TextBasePresenter;

import java.util.function.Function;

/**
 * Counters with a text base; only the first counter can be set here.
 */
public final class CounterPresenter
        extends TextBasePresenter {
    public final ObservableValue firstCounter = createValue(new ValueUpdater(21));
    public final ObservableValue secondCounter = createValue(new ValueUpdater(22));

    public CounterPresenter(BaseDelegate parent, Function sub, String pendingCount1) {
        super(parent, sub, pendingCount1);
    }

    public final void setCounter(Integer l) {
        // Setting an equal value does nothing, so the consumer sees only real changes.
        firstCounter.updateValue(l);
    }

}
