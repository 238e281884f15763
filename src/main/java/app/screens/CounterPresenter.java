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

    /** The field's text is its value (what the text field holds). */
    @Override
    public final void setText(String text) {
        setValue(text);
    }

    /** A field's label is the message it shows with its text (the field's hint), not its text. */
    @Override
    public final void setLabel(String label) {
        setTextAndNotify(label);
    }

    /** A request for the input focus: set(true) focuses the field (as focus). */
    public final Flag focusRequest = new Flag(on -> {
        if (Boolean.TRUE.equals(on)) {
            activate();
        }
    });

    /** Puts the input focus on the field. */
    public final void focus() {
        activate();
    }

    /** Whether the field takes input (setEnabled under the name the consent form uses). */
    public final void setState(boolean enabled) {
        setEnabled(enabled);
    }

    /** The field's mode, the second counter (the consent form sets 4 after its enabled state). */
    public final void setMode(int mode) {
        secondCounter.updateValue(mode);
    }

}
