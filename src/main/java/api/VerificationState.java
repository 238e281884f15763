package api;

/** Where the check of a contact (phone or email) stands: not started, code sent, checked. */
public enum VerificationState {
    NOT_VERIFIED,
    CODE_SENT,
    VERIFIED
}
