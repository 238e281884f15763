package events;

import app.model.LabeledValue;

/** A view event asking to open a web address; value is the address (a String). */
public final class OpenUrlEvent extends LabeledValue {
    public OpenUrlEvent(Enum type, Object value) {
        super(type, value);
    }
}
