package app.socket2;

import request.PendingRequest;

import websocket.SocketListener;

import app.server.ServerUrlDescription;

/**
 * Websocket клиент
 */
public interface ClientTransport {

    /**
     * Opens a connection to url; the listener receives its socket events.
     */
    PendingRequest newRequest(ServerUrlDescription url, SocketListener listener);

    void reset();

    void shutdown();

}
