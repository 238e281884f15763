package app.form.events;

import app.model.LabeledValue;

/** Pairs an EditorAction with the value it carries (may be null). */
public final class EditorEvent extends LabeledValue {
    public EditorEvent(Enum action, Object value) {
        super(action, value);
    }
}
