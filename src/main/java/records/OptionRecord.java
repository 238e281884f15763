package records;

import options.OptionBase;

/** A payment option state whose details (an OptionDetails) give its primary and secondary values. */
public final class OptionRecord extends OptionBase {
    public OptionRecord(Object details) {
        super(details);
    }
}
