package app.messages;

/**
 * Outcome of a money transfer; only SUCCESS is known from callers, any other value is an error
 * (REFUSED: the server answered with its error).
 */
public enum TransferStatus {
    SUCCESS,
    REFUSED
}
