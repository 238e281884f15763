package actions;

import app.dispatch4.LabeledSettings;

/** A verification that failed: for which contact, and why. */
public final class VerifyError {
    /** Why: 1 no network, 2 the server failed, 3 the contact is invalid, 4 the server refused, 5 the contact is taken. */
    public enum Reason {
        UNKNOWN,
        NETWORK,
        SERVER,
        INVALID_CONTACT,
        REFUSED,
        CONTACT_TAKEN
    }

    public final LabeledSettings contact;
    public final Reason reason;

    public VerifyError(LabeledSettings contact, Reason reason) {
        this.contact = contact;
        this.reason = reason;
    }
}
