package app.api;

/** How the server delivers a verification code: by SMS, by a missed call, or by email. */
public enum VerificationChannel {
    SERVER_SMS,
    SERVER_MISSED_CALL,
    EMAIL
}
