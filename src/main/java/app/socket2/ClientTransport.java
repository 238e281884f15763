/*
 * Declares a transport whose newRequest returns a Completable for a server URL and reports to a
 * SocketListener, plus reset and shutdown.
 */
package app.socket2;

import io.reactivex.rxjava3.core.Completable;

import app.listener.SocketListener;

import app.server.ServerUrlDescription;

/**
 * Websocket клиент
 */
public interface ClientTransport {

    Completable newRequest(ServerUrlDescription url, SocketListener listener);

    void reset();

    void shutdown();

}
