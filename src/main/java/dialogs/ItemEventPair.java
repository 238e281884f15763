package dialogs;

import app.model.LabeledValue;

/** An item dialog event (ItemEvent) with its value. */
public final class ItemEventPair extends LabeledValue {
    public ItemEventPair(Enum type, Object value) {
        super(type, value);
    }
}
