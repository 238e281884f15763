package payments;

/** Kind of error a payment response reports; a stale encryption key asks the caller to fetch a new key and retry. */
public enum ErrorType {
    ENCRYPTION_KEY_STALE
}
