package app.effects;

import app.api.ErrorDetails;
import app.messages.RegistrationError;

/** A registration error the profile screen shows, with its details. */
public final class ErrorInfo {
    public final RegistrationError error;
    public final ErrorDetails details;

    public ErrorInfo(RegistrationError error, ErrorDetails details) {
        this.error = error;
        this.details = details;
    }
}
