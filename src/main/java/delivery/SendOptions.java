package delivery;

/** How a message is sent: the timeout to wait for it, in milliseconds (0: none). */
public final class SendOptions {
    public final long timeoutMillis;

    public SendOptions(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
