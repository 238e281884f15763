package ui.event;

import app.model.LabeledValue;

/** Pairs a NotificationDetailAction with whatever value that action carries. */
public final class NotificationDetailEvent extends LabeledValue {
    public NotificationDetailEvent(Enum action, Object value) {
        super(action, value);
    }
}
