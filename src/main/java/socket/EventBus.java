package socket;

import app.listener.SocketListener;
import app.server.ServerUrlDescription;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import transport.TransportException;

/**
 * The okhttp-ws socket transport (app.connector.EventBus, what WebSocketConnector runs): newRequest
 * opens an OkHttp WebSocket to the url (https for wss/https or no scheme, else http; its host and
 * port, path "/"; a Host header from hostHeader) and hands the listener a websocket.Socket over it.
 * The listener hears onOpen2 and onConnected2 once the socket is open, each binary frame as
 * onBinary and each text frame as onText, and when the socket ends (closed by either side or
 * failed) onFailure (a TransportException, failures only), onDisconnected2 and onClosed2, each
 * once. The request completes once the socket is open and fails (TransportException) when it
 * can't open; disposing it before then cancels the socket. A message goes out as one binary
 * frame: what is written to a socket's output stream until the stream is closed. openSockets
 * holds the sockets not ended yet; reset and shutdown close them.
 * OkHttp answers the server's pings itself and reports none, so no heartbeat reaches the
 * listener (onHeartbeat); the url's SNI and TLS options are not applied (OkHttp takes neither
 * per request). The address is the url's, so a run reaches only what ServerRegistry lists
 * (its setting server.urls).
 */
public final class EventBus implements app.connector.EventBus {
    public final Logger logger = Logger.getLogger(EventBus.class);
    public final OkHttpClient client;
    public final Set<WebSocket> openSockets = ConcurrentHashMap.newKeySet();

    public EventBus() {
        this(new OkHttpClient());
    }

    public EventBus(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Completable newRequest(ServerUrlDescription url, SocketListener listener) {
        return Completable.create(emitter -> {
            Request.Builder request = new Request.Builder().url(url.resolve(""));
            if (url.hostHeader != null) {
                request.header("Host", url.hostHeader);
            }
            Link link = new Link(url, (SocketListener<websocket.Socket>) listener, emitter);
            WebSocket webSocket = client.newWebSocket(request.build(), link);
            link.attach(webSocket);
            emitter.setCancellable(link::cancelUnopened);
        });
    }

    @Override
    public void reset() {
        closeAll("reset");
    }

    @Override
    public void shutdown() {
        closeAll("shutdown");
    }

    private void closeAll(String reason) {
        for (WebSocket webSocket : new ArrayList<>(openSockets)) {
            webSocket.close(1001, reason);
        }
    }

    /** One socket: the listener's websocket.Socket and OkHttp's listener of it. */
    final class Link extends WebSocketListener implements websocket.Socket {
        final ServerUrlDescription url;
        final SocketListener<websocket.Socket> listener;
        final CompletableEmitter emitter;
        volatile WebSocket webSocket;
        boolean opened;
        boolean connected;
        volatile boolean ended;

        Link(ServerUrlDescription url, SocketListener<websocket.Socket> listener, CompletableEmitter emitter) {
            this.url = url;
            this.listener = listener;
            this.emitter = emitter;
        }

        synchronized void attach(WebSocket webSocket) {
            if (this.webSocket == null) {
                this.webSocket = webSocket;
                if (!ended) {
                    openSockets.add(webSocket);
                }
            }
        }

        synchronized void cancelUnopened() {
            if (!opened && !ended && webSocket != null) {
                webSocket.cancel();
            }
        }

        @Override
        public java.io.OutputStream getOutputStream() {
            WebSocket target = webSocket;
            if (ended || target == null) {
                return null;
            }
            return new ByteArrayOutputStream() {
                boolean sent;

                @Override
                public void close() {
                    if (!sent) {
                        sent = true;
                        if (!target.send(ByteString.of(buf, 0, count))) {
                            logger.warn("Frame to " + url + " dropped: the socket is closing");
                        }
                    }
                }
            };
        }

        @Override
        public void close() {
            WebSocket target = webSocket;
            if (target != null) {
                target.close(1000, null);
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            attach(webSocket);
            synchronized (this) {
                opened = true;
            }
            deliver("onOpen", () -> listener.onOpen2(this));
            deliver("onConnected", () -> listener.onConnected2(this));
            synchronized (this) {
                connected = !ended;
            }
            emitter.onComplete();
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            deliver("onBinary", () -> listener.onBinary(this, new ByteArrayInputStream(bytes.toByteArray())));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            deliver("onText", () -> listener.onText(this, text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // The server closes: answer its close and end the socket for the listener.
            webSocket.close(1000, null);
            end(null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            end(null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            end(new TransportException("Socket to " + url + " failed", t));
        }

        /** The socket is over: each of the listener's end calls once, in order. */
        void end(TransportException failure) {
            boolean wasOpened;
            boolean wasConnected;
            synchronized (this) {
                if (ended) {
                    return;
                }
                ended = true;
                wasOpened = opened;
                wasConnected = connected;
                if (webSocket != null) {
                    openSockets.remove(webSocket);
                }
            }
            if (!wasOpened) {
                emitter.tryOnError(failure != null ? failure : new TransportException("Socket to " + url + " closed before it opened", null));
                return;
            }
            if (failure != null) {
                deliver("onFailure", () -> listener.onFailure(this, failure));
            }
            if (wasConnected) {
                deliver("onDisconnected", () -> listener.onDisconnected2(this));
            }
            deliver("onClosed", () -> listener.onClosed2(this));
        }

        /** A listener that throws (it rejects a call out of order) is logged; the socket is closed. */
        void deliver(String event, Runnable call) {
            try {
                call.run();
            } catch (RuntimeException e) {
                logger.error("Socket listener failed on " + event + " (" + url + ")", e);
                close();
            }
        }

        @Override
        public String toString() {
            return "Socket(" + url.getKey() + ")";
        }
    }
}
