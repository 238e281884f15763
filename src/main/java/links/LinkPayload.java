package links;

import app.model.LabeledValue;

/** A tapped link; value is its address (a String), which opens only when it has text. */
public final class LinkPayload extends LabeledValue {
    public LinkPayload(Enum type, Object value) {
        super(type, value);
    }
}
