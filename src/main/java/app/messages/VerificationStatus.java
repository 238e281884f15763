package app.messages;

/**
 * The server's answer to a contact (phone or email) change verification. Callers switch on
 * positions: 0 is success, 1 to 19 are errors shown to the user. No file names the error
 * positions, keep all twenty in order.
 */
public enum VerificationStatus {
    SUCCESS,
    ERROR_1,
    ERROR_2,
    ERROR_3,
    ERROR_4,
    ERROR_5,
    ERROR_6,
    ERROR_7,
    ERROR_8,
    ERROR_9,
    ERROR_10,
    ERROR_11,
    ERROR_12,
    ERROR_13,
    ERROR_14,
    ERROR_15,
    ERROR_16,
    ERROR_17,
    ERROR_18,
    ERROR_19
}
