package app.viewstate;

import app.model.LabeledValue;

/** Pairs a CommandKind with the value that action carries. */
public final class CommandWithValue extends LabeledValue {
    public CommandWithValue(Enum action, Object value) {
        super(action, value);
    }
}
