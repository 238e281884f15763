package app.messages;

import app.api.ContactType;

/** A failed contact verification: the status the server gave and which contact (phone or email) was being changed. */
public final class VerificationErrorState {
    public final VerificationStatus error;
    public final ContactType contactType;

    public VerificationErrorState(VerificationStatus error, ContactType contactType) {
        this.error = error;
        this.contactType = contactType;
    }
}
