package app.viewstate;

import app.model.LabeledValue;

/** Pairs a ViewFlag with the value that flag carries (the modal screens' view state, BiFunctionAdapter kind 29). */
public final class FlagWithValue extends LabeledValue {
    public FlagWithValue(Enum flag, Object value) {
        super(flag, value);
    }
}
