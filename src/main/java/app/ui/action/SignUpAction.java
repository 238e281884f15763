package app.ui.action;

/** Actions the sign-up (phone) screen is sent; only the constants callers name. */
public enum SignUpAction {
    SET_PHONE_CODE,
    SHOW_CALL_WARNING,
    SHOW_VERIFICATION_ERROR,
    SHOW_PROGRESS
}
