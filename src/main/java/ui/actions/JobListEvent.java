package ui.actions;

import app.model.LabeledValue;

/**
 * Pairs a job list action with its payload, both handed unchanged to LabeledValue.
 */
public final class JobListEvent extends LabeledValue {
    public JobListEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
