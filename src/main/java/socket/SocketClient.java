package socket;

import app.navigation.BaseNavigator;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;

/**
 * The driver session's socket as the offer handling uses it: connection sends a request over the
 * session and gives its reply, and keeps the driver state the server last sent.
 */
public final class SocketClient {
    public final Connection connection;

    public SocketClient(BaseNavigator session) {
        this.connection = new Connection(session);
    }

    /** Requests over one session; a request that gets no reply fails with NoSuchElementException. */
    public static final class Connection {
        public final BaseNavigator session;
        /** The driver state (app.messages.DriverState) the server last sent; null before the first. */
        public volatile Object driverState;

        public Connection(BaseNavigator session) {
            this.session = session;
        }

        public Single request(Message message) {
            return session.send(message).toSingle();
        }
    }
}
