package app.session;

import app.messages.ConfigValue;
import app.request.RequestFactory;

/**
 * The session as result builders read it (RequestFactory.session): its locale formats and the
 * driver profile last received.
 */
public final class RequestSession {
    public final RequestFactory formats;
    public final ConfigValue profile;

    public RequestSession(RequestFactory formats, ConfigValue profile) {
        this.formats = formats;
        this.profile = profile;
    }

    // The offer panels read their dialogs' button labels from the session under these names:
    // getUserId the confirming button, getDriverId the closing one.

    public String getUserId() {
        return "OK";
    }

    public String getDriverId() {
        return "Close";
    }
}
