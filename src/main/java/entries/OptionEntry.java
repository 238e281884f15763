package entries;

import options.OptionBase;

/** A payment option state whose details (an OptionDetails) give its primary and secondary values. */
public final class OptionEntry extends OptionBase {
    public OptionEntry(Object details) {
        super(details);
    }
}
