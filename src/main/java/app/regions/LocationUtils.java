package app.regions;

import app.api.ContactInfo;
import app.signin.HelpSettings;

/** Whether help is offered where the driver is: the session has location settings (HelpSettings). */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean isSupported(ContactInfo location) {
        return HelpSettings.isHelpAvailable(location);
    }
}
