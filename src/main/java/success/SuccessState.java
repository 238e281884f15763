package success;

import app.model.TaggedValue;

/**
 * What the registration success screen tells its page (a ContactEvent with its value): the page's view
 * presenter (factory.ViewFactory kind 15) shows it.
 */
public final class SuccessState extends TaggedValue {
    public SuccessState(Enum type, Object value) {
        super(type, value);
    }
}
