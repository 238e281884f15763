package transport;

import java.io.IOException;

/** A failure of the backend transport (connect, read or write); SocketConnection hands it to its handler. */
public class TransportException extends IOException {
    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
