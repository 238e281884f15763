package app.driver;

import app.settings.DriverSettings;

/**
 * The driver's account as the personal info page reads it (UserInfoPresenter.getModel): its settings,
 * whose password flag allows contact edits (ProfileFieldHandler). One per session, which holds it.
 * No message that the code reads carries these settings, so they keep their defaults.
 */
public final class AccountModel {
    public final DriverSettings settings = new DriverSettings();
}
