package support;

import app.model.LabeledValue;

/** A support screen event (SupportEvent) with its value. */
public final class SupportEventPair extends LabeledValue {
    public SupportEventPair(Enum type, Object value) {
        super(type, value);
    }
}
