package errors;

/**
 * Unchecked failure of a send: a remote call that threw (kind says which call site), or a message
 * that could not be encoded, or a failure whose message is a "{}" pattern filled from args.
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

    public MessageSendException(Throwable cause, String pattern, Object... args) {
        super(FormattedException.format(pattern, args), cause);
        this.kind = 0;
    }
}
