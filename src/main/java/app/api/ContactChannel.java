package app.api;

/**
 * Channel a sign-up code request goes out by. Callers switch on the ordinal (SmsCodeController,
 * SendCodeLogger): 0 is the SMS delivery, 3 the missed call, and the phone sign-up rejects 1 and 2;
 * those two are named after the delivery types CommandSupplier gives the same positions.
 */
public enum ContactChannel {
    SERVER_SMS,
    CALL,
    EMAIL,
    SERVER_MISSED_CALL
}
