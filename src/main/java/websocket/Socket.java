package websocket;

import heartbeat.HeartbeatSocket;
import java.io.OutputStream;

/**
 * An open backend socket. getOutputStream gives a fresh stream per message: what is written until
 * close() goes out as one binary frame (null once the socket can no longer send).
 */
public interface Socket extends HeartbeatSocket {
    OutputStream getOutputStream();

    void close();
}
