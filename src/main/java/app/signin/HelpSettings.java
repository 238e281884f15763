package app.signin;

import app.api.ContactInfo;

/** Whether the help (get in touch) entry can be offered: only once the session has its contact settings. */
public final class HelpSettings {

    private HelpSettings() {
    }

    public static boolean isHelpAvailable(ContactInfo settings) {
        return settings != null;
    }
}
