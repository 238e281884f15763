package account;

/** Where a verification code goes: the driver's email or phone. */
public enum ContactChannel {
    EMAIL,
    PHONE
}
