package app.signin;

import app.api.ContactInfo;

/** Whether the session's map and help settings are there (null until the session gets them). */
public final class MapSettingsChecks {

    private MapSettingsChecks() {
    }

    public static boolean isEnabled(ContactInfo settings) {
        return settings != null;
    }
}
