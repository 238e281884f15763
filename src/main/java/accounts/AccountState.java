package accounts;

import options.OptionBase;

/** A payment option state whose details (an OptionDetails) give its primary and secondary values. */
public final class AccountState extends OptionBase {
    public AccountState(Object details) {
        super(details);
    }
}
