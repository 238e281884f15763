package app.ui.input;

import app.model.LabeledValue;

/** Pairs a ProviderAction with the value that action carries. */
public final class ProviderEvent extends LabeledValue {
    public ProviderEvent(Enum action, Object value) {
        super(action, value);
    }
}
