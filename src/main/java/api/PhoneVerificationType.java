package api;

/**
 * A way the server offers to check a phone number, as its verification options list them: a
 * code by SMS or by a missed call. UNKNOWN stands for a way this app does not know.
 */
public enum PhoneVerificationType {
    UNKNOWN,
    SMS,
    MISSED_CALL
}
