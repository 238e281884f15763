package items;

import options.OptionBase;

/** A payment option state whose details (an OptionDetails) give its primary and secondary values. */
public final class OptionItem extends OptionBase {
    public OptionItem(Object details) {
        super(details);
    }
}
