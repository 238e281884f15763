package errors;

/**
 * Unchecked failure of a send: a remote call that threw (kind says which call site), or a message
 * that could not be encoded.
 */
public final class MessageSendException extends RuntimeException {
    public final int kind;

    public MessageSendException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public MessageSendException(Object message, Throwable cause) {
        super("Could not send " + message, cause);
        this.kind = 0;
    }
}
