package app.listener;

import heartbeat.HeartbeatSocket;
import java.io.InputStream;

/**
 * Hears one socket's life (T: the socket type): opened, connected, data, heartbeat, disconnected,
 * closed, failed. A socket calls these in that order; listeners reject calls from another socket.
 */
public interface SocketListener<T> {
    void onOpen2(T socket);

    void onConnected2(T socket);

    void onDisconnected2(T socket);

    void onText(T socket, String text);

    void onBinary(T socket, InputStream data);

    void onHeartbeat(HeartbeatSocket socket);

    void onClosed2(T socket);

    void onFailure(T socket, Throwable error);
}
