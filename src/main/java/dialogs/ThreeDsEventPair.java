package dialogs;

import app.model.LabeledValue;

/** A 3-D Secure dialog event (ThreeDsEvent) with its value. */
public final class ThreeDsEventPair extends LabeledValue {
    public ThreeDsEventPair(Enum type, Object value) {
        super(type, value);
    }
}
