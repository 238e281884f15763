package messages;

/** A message to send: its payload and the session it belongs to (null for none). */
public final class OutgoingMessage {
    public final Object payload;
    public final String sessionId;

    public OutgoingMessage(Object payload, String sessionId) {
        this.payload = payload;
        this.sessionId = sessionId;
    }
}
