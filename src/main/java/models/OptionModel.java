package models;

import options.OptionBase;

/** A payment option state whose details (an OptionDetails) give its primary and secondary values. */
public final class OptionModel extends OptionBase {
    public OptionModel(Object details) {
        super(details);
    }
}
