package app.events;

import app.model.LabeledValue;

/** Pairs a DriverCommand with the value the view applies (may be null). */
public final class ViewCommand extends LabeledValue {
    public ViewCommand(Enum command, Object value) {
        super(command, value);
    }
}
