package payments;

/**
 * Kind of error a payment response reports; a stale encryption key asks the caller to fetch a new key and retry, an
 * invalid phone number gets its own top-up error text.
 */
public enum ErrorType {
    ENCRYPTION_KEY_STALE,
    INVALID_PHONE_NUMBER
}
