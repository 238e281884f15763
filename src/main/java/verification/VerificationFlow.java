package verification;

import home.AppCore;

/** The verification flow: the app core it runs in and the model it made (null until made). */
public final class VerificationFlow {
    public final AppCore core;
    public VerificationModel model;

    public VerificationFlow(AppCore core) {
        this.core = core;
    }
}
