package app.signin;

/**
 * The ways an invite can be shared, in the order of the share rows' titles. The rows pick
 * their title by ordinal, so the order must stay.
 */
public enum ShareMethod {
    LINK,
    EMAIL,
    SMS,
    MESSENGER,
    SOCIAL,
    QR,
    CONTACTS,
    OTHER
}
