package event;

import app.model.LabeledValue;

/** A permission event (PermissionEvent) with its value. */
public final class PermissionAction extends LabeledValue {
    public PermissionAction(Enum type, Object value) {
        super(type, value);
    }
}
