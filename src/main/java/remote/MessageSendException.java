package remote;

/** Unchecked wrapper for a failed call to a remote (binder) service; kind tells which call failed. */
public final class MessageSendException extends RuntimeException {
    public final int kind;

    public MessageSendException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
