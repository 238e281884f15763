package actions;

import app.model.TaggedValue;

/** A PhoneActionType with what it carries (payload, the same as value). */
public final class PhoneAction extends TaggedValue {
    public final Object payload;

    public PhoneAction(PhoneActionType type, Object payload) {
        super(type, payload);
        this.payload = payload;
    }
}
