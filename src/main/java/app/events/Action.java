package app.events;

import app.model.TaggedValue;

/** Pairs an ActionType with the value it carries (may be null). */
public final class Action extends TaggedValue {
    public Action(ActionType type, Object value) {
        super(type, value);
    }
}
