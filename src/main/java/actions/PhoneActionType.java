package actions;

/**
 * What the phone verification page is told to do (PhoneAction's type); the page goes by the order:
 * 0 lock or unlock the code field (Boolean), 1 explain the verification, 2 wait before a new code
 * (the end time, Long), 3 allow a new code, 4 nothing to show, 5 the code's format (CodeFormat),
 * 6 the hint (HintType), 7 the code's check (CodeCheckResult), 8 pause or resume (Boolean),
 * 9 blocked (BlockInfo), 10 a general error, 11 confirm leaving, 12 confirm skipping, 13 confirm a
 * change of contact (the contact), 14 too many tries (AttemptsExceeded), 15 a verification error
 * (VerifyError), 16 a server error (api.ApiError).
 */
public enum PhoneActionType {
    SET_CODE_LOCKED,
    SHOW_VERIFICATION_INFO,
    WAIT_FOR_RESEND,
    ALLOW_RESEND,
    NONE,
    SET_CODE_FORMAT,
    SET_HINT,
    SHOW_CHECK_RESULT,
    SET_PAUSED,
    SHOW_BLOCKED,
    SHOW_GENERIC_ERROR,
    CONFIRM_LEAVE,
    CONFIRM_SKIP,
    CONFIRM_CONTACT_CHANGE,
    SHOW_ATTEMPTS_EXCEEDED,
    SHOW_VERIFY_ERROR,
    SHOW_API_ERROR
}
