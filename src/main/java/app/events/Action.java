package app.events;

import app.model.LabeledValue;

/** Pairs an ActionType with the value it carries (may be null). */
public final class Action extends LabeledValue {
    public Action(ActionType type, Object value) {
        super(type, value);
    }
}
