package app.sync;

import app.protocol.Message;
import app.socket2.SocketConnection;

/** One received message with the connection it came on and the local time it arrived. */
public final class TripManager {
    public final Message message;
    public final SocketConnection connection;
    public final long receivedAt;

    public TripManager(Message message, SocketConnection connection, long receivedAt) {
        this.message = message;
        this.connection = connection;
        this.receivedAt = receivedAt;
    }
}
