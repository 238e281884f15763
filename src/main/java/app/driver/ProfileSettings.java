package app.driver;

import app.messages.DriverSettings;

/**
 * Puts the driver profile's settings (ConfigValue.settings) on the main map's session, where the
 * payment screen reads its fallback currency. A profile without settings keeps the last ones applied.
 */
public final class ProfileSettings {
    public final DriverMainPresenter presenter;

    public ProfileSettings(DriverMainPresenter presenter) {
        this.presenter = presenter;
    }

    public void apply(DriverSettings settings) {
        if (settings != null) {
            presenter.getSession().settings = settings;
        }
    }
}
