package dialogs;

import app.model.LabeledValue;

/** A main dialog event (MainEvent) with its value. */
public final class MainEventPair extends LabeledValue {
    public MainEventPair(Enum type, Object value) {
        super(type, value);
    }
}
