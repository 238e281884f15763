package app.viewstate;

import app.model.TaggedValue;

/**
 * Pairs a ViewFlag with the value that flag carries (the modal screens' view state, BiFunctionAdapter
 * kind 29): a state event that the screen's view presenter shows.
 */
public final class FlagWithValue extends TaggedValue {
    public FlagWithValue(Enum flag, Object value) {
        super(flag, value);
    }
}
