package states;

import options.OptionBase;

/** A payment option state whose details (an OptionDetails) give its primary and secondary values. */
public final class OptionState extends OptionBase {
    public OptionState(Object details) {
        super(details);
    }
}
