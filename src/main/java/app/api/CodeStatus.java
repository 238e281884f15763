package app.api;

/**
 * Outcome of a verification code request. Callers switch on positions: SENT and ALREADY_SENT go on
 * to code entry, NOT_REQUIRED skips it, the captcha statuses make the sender get a token before it
 * sends (CodeResultConsumer); the rest are errors. Positions 0, 3 and 7 to 12 are named by no
 * caller, keep them all.
 */
public enum CodeStatus {
    UNKNOWN,
    SENT,
    NOT_REQUIRED,
    ERROR_3,
    ALREADY_SENT,
    CAPTCHA_REQUIRED,
    RECAPTCHA_REQUIRED,
    ERROR_7,
    ERROR_8,
    ERROR_9,
    ERROR_10,
    ERROR_11,
    ERROR_12,
    SERVER_CAPTCHA_REQUIRED
}
