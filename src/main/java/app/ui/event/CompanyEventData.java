package app.ui.event;

import app.model.LabeledValue;

/**
 * Pairs a company event with its payload, both handed unchanged to LabeledValue.
 */
public final class CompanyEventData extends LabeledValue {
    public CompanyEventData(Enum action, Object payload) {
        super(action, payload);
    }
}
