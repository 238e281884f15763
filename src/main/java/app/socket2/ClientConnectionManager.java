package app.socket2;

import app.client.ClientStore;
import app.config.ConfigState;
import app.messages.MessageRegistry;
import app.server.ServerRegistry;
import app.server.ServerUrlDescription;
import app.storage.Credentials;
import app.sync.ConnectionHandler;
import app.util.Clock;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import logging.Logger;

/**
 * Opens the client's socket connection and reopens it after failures. schedule(0) connects at once
 * on executor, a longer delay posts connectRunnable on mainHandler (stop removes it). Each attempt
 * takes the registry's next server (retryCount turns through them), attaches a fresh
 * ConnectionHandler from handlerFactory and sits in pendingMessages until connected, when it moves
 * to connections and becomes the registry's currentServer. A connection that drops or fails
 * leaves both and, while running, the next attempt follows after a doubling delay (1 s to 32 s).
 * Callback (CommunicationClient's listeners, e.g. UrlProbeManager) gets onSend(url) once
 * connected and onReceive(url) when an attempt fails, as UrlUpdateTask's modes read them.
 * credentials, config and stateListener are taken as callers pass them; no caller shows a use.
 */
public final class ClientConnectionManager {
    public final Logger logger = Logger.getLogger(ClientConnectionManager.class);
    public final ClientTransport transport;
    public final MessageRegistry messageRegistry;
    public final Supplier handlerFactory;
    public final ClientStore mainHandler;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Runnable connectRunnable = () -> schedule(0L);
    public final Map<SocketConnection, ConnectionCallbacks> connections = new ConcurrentHashMap<>();
    public final Set<SocketConnection> pendingMessages = ConcurrentHashMap.newKeySet();
    public volatile boolean running;
    public volatile boolean idle;
    public volatile int retryCount;
    public Clock networkTime;
    public ConnectionListener callback;

    public ClientConnectionManager(ClientTransport transport, MessageRegistry messageRegistry, Supplier handlerFactory,
                                   ClientStore mainHandler, Credentials credentials, ConfigState config, Object stateListener) {
        this.transport = transport;
        this.messageRegistry = messageRegistry;
        this.handlerFactory = handlerFactory;
        this.mainHandler = mainHandler;
    }

    public void schedule(long delayMillis) {
        mainHandler.removeCallbacks(connectRunnable);
        if (delayMillis <= 0L) {
            executor.execute(this::connect);
        } else {
            mainHandler.postDelayed(connectRunnable, delayMillis);
        }
    }

    void connect() {
        ServerUrlDescription[] servers = ServerRegistry.getInstance().servers;
        // One attempt at a time, and none while a connection is up.
        if (!running || !pendingMessages.isEmpty() || !connections.isEmpty() || servers == null || servers.length == 0) {
            return;
        }
        ServerUrlDescription url = servers[retryCount % servers.length];
        Callbacks callbacks = new Callbacks(url);
        SocketConnection connection = new SocketConnection(callbacks, messageRegistry, url.toString());
        callbacks.connection = connection;
        connection.replaceHandler((ConnectionHandler) handlerFactory.get());
        pendingMessages.add(connection);
        logger.debug("Connecting to " + url);
        transport.newRequest(url, connection).subscribe(() -> { }, error -> {
            logger.warn("Connection to " + url + " failed: " + error);
            callbacks.disconnect();
        });
    }

    /** The state callbacks of one connection. */
    final class Callbacks implements ConnectionCallbacks {
        final ServerUrlDescription url;
        SocketConnection connection;

        Callbacks(ServerUrlDescription url) {
            this.url = url;
        }

        @Override
        public boolean shouldReport(SocketConnection connection, String event) {
            if ("onConnected".equals(event)) {
                pendingMessages.remove(connection);
                connections.put(connection, this);
                retryCount = 0;
                ServerRegistry.getInstance().currentServer = url;
                if (callback != null) {
                    callback.onSend(url);
                }
            }
            return true;
        }

        @Override
        public void touch(SocketConnection connection) {
            if (idle) {
                idle = false;
                if (callback != null) {
                    callback.onActive();
                }
            }
        }

        /** Closes the connection and detaches its handler; the result gives the handler's remaining work. */
        @Override
        public Supplier disconnect() {
            boolean failed = pendingMessages.remove(connection);
            boolean known = connections.remove(connection) != null | failed;
            if (failed && callback != null) {
                callback.onReceive(url);
            }
            connection.close();
            Supplier rest = connection.replaceHandler(null);
            if (known && running) {
                int retries = retryCount++;
                schedule(1000L << Math.min(retries, 5));
            }
            return rest;
        }
    }
}
