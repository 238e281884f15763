package actions;

import account.AttemptLimit;
import app.dispatch4.LabeledSettings;

/** Too many tries for a contact, and how long until the next one. */
public final class AttemptsExceeded {
    public final LabeledSettings contact;
    public final AttemptLimit limit;

    public AttemptsExceeded(LabeledSettings contact, AttemptLimit limit) {
        this.contact = contact;
        this.limit = limit;
    }
}
