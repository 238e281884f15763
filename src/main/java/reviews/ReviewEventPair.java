package reviews;

import app.model.LabeledValue;

/** A review screen event (ReviewEvent) with its value. */
public final class ReviewEventPair extends LabeledValue {
    public ReviewEventPair(Enum type, Object value) {
        super(type, value);
    }
}
