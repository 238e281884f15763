package sending;

/**
 * A message the session could not handle or send. code is the error code such failures report
 * under (the session's unhandled-message error).
 */
public final class MessageSendException extends RuntimeException {
    public static final int code = 1;

    public MessageSendException(String message) {
        super(message);
    }
}
