package T7;

import app.model.TaggedValue;

/** An event of the company settings screen: a ProgressEvent3 with its value. */
public final class ProgressEvent4 extends TaggedValue {
    public ProgressEvent4(Enum type, Object value) {
        super(type, value);
    }
}
