package success;

import app.model.LabeledValue;

/** A registration success screen action (SuccessAction) with its value. */
public final class SuccessActionValue extends LabeledValue {
    public SuccessActionValue(Enum type, Object value) {
        super(type, value);
    }
}
