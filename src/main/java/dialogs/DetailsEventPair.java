package dialogs;

import app.model.LabeledValue;

/** A details dialog event (DetailsEvent) with its value. */
public final class DetailsEventPair extends LabeledValue {
    public DetailsEventPair(Enum type, Object value) {
        super(type, value);
    }
}
