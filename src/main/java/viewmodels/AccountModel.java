package viewmodels;

import environment.ScreenContext;

/** The account menu's model: exit, logout and the driver's companies, as commands. */
public final class AccountModel extends StateModel {
    public AccountModel(ScreenContext context) {
        super(context);
    }
}
