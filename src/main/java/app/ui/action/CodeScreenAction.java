package app.ui.action;

/** Actions the verification-code screen is sent; only the constants callers name. */
public enum CodeScreenAction {
    NOTIFY_CODE_ALREADY_SENT,
    SET_CODE,
    SET_MESSAGE,
    SHOW_VERIFICATION_ERROR,
    SHOW_WEB_PAGE
}
