package dialogs;

import app.model.LabeledValue;

/** A topic dialog event (TopicEvent) with its value. */
public final class TopicEventPair extends LabeledValue {
    public TopicEventPair(Enum type, Object value) {
        super(type, value);
    }
}
