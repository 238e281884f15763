package editing;

import app.model.LabeledValue;

/** A navigation command (NavigationCommand) with its value, sent from a screen's view to its presenter. */
public final class NavigationEvent extends LabeledValue {
    public NavigationEvent(Enum type, Object value) {
        super(type, value);
    }
}
