/*
 * Tracks one websocket through a small state machine and relays its events to the current
 * ConnectionHandler. A connection starts in state 3 with no socket: onOpen2 attaches a socket and
 * moves to 1, onConnected2 moves to 2, onDisconnected2 returns to 3, and onClosed2 detaches the
 * socket. Open, connect, disconnect, close and data events must come from the attached socket in
 * the expected state; otherwise they are logged and thrown as IllegalStateException. Incoming
 * text, binary and heartbeat data reach the handler under this object's lock, and any failure
 * while handling them closes the socket. Outgoing messages pass through send only while connected,
 * and the ConnectionCallbacks listener's shouldReport result gates the follow-up actions.
 */
package app.socket2;

import app.api.ConnectedEvent;
import app.api.ObfuscatedMessage;
import app.api.RequestMessage;
import app.api.ResponseMessage;

import codec.EncodingBuffer;

import app.encoding.EncoderAdapter;

import errors.MessageSendException;

import app.factory.ValueSupplier;

import heartbeat.HeartbeatSocket;

import logging.Logger;

import loglevel.LogLevel;

import app.messages.MessageRegistry;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;

import io.reactivex.rxjava3.core.Completable;
import app.reactive.PredicateFunc;

import app.sync.ConnectionHandler;
import app.sync.SetupAction;
import app.sync.ObjectFactory;

import transport.TransportException;

import app.strings.StringFormatter;

import websocket.HeartbeatTask;
import websocket.MessageEnvelopeEvent;
import websocket.MessageEvent;
import websocket.Socket;
import app.listener.SocketListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Мост между веб-сокетом и обработчиком соединения ({@link ConnectionHandler}).
 * <p>
 * Принимает события открытия, подключения, отключения и закрытия сокета,
 * ошибки и входящие данные и передаёт их обработчику.
 * </p>
 */
public final class SocketConnection implements SocketListener<Socket> {
    /**
     * Shown by getDescription, with a "[Closed]" suffix whenever no socket is attached.
     */
    public final String address;
    /**
     * Set only by onOpen2 and cleared only by onClosed2; every incoming event is matched against
     * it by reference, not by equality.
     */
    public Socket socket;
    public final EncodingBuffer encoder;
    /**
     * Passed to Reader.read for each binary frame; when it is null, every binary frame fails to
     * decode and closes the socket.
     */
    public final FieldDescriptor messageFactory;
    /**
     * Swapped by replaceHandler and read by the synchronized dispatch methods, so the handler
     * cannot change in the middle of a dispatch.
     */
    public ConnectionHandler handler;
    // Последняя активность на соединении
    public long lastActivity;
    public boolean closeRequested;

    /**
     * May be null, and every use checks for that. Its shouldReport result decides whether the
     * ConnectedEvent is sent and whether disconnect() is called.
     */
    public final ConnectionCallbacks stateListener;
    public Logger logger = Logger.getLogger(SocketConnection.class);
    /**
     * Set only around a dispatch in onText, onBinary and onHeartbeat, and cleared in their finally
     * blocks even when handling fails.
     */
    public boolean busy; // флаг обработки входящих данных
    /**
     * Once set, close() becomes a no-op and a missing handler is silently ignored instead of
     * logged as an error; onOpen2 clears it when a new socket attaches.
     */
    public boolean closing; // флаг запроса закрытия
    // 1 — подключается, 2 — подключен, 3 — не подключен
    public int state;

    /**
     * A new connection has no socket and no handler and starts in state 3, so only onOpen2 can
     * move it forward; lastActivity starts at construction time.
     */
    public SocketConnection(ConnectionCallbacks socketStateListener,
                     MessageRegistry messageFactory,
                     String address) {
        this.state = 3;
        this.closing = false;

        this.address = address;
        this.messageFactory = messageFactory;
        this.encoder = new EncodingBuffer(4);
        this.handler = null;
        this.busy = false;
        this.closeRequested = false;
        this.stateListener = socketStateListener;
        this.lastActivity = System.currentTimeMillis();
    }

    /**
    * Replaces the connection handler.
    * Safe to call from any thread.
    */
    public synchronized Supplier replaceHandler(ConnectionHandler connectionHandler) {
        // The result is a PredicateFunc(12) when no handler was attached, otherwise an
        // ObjectFactory wrapping the handler that was replaced.
        var replacedHandler = handler;
        Supplier result = new PredicateFunc(12);
        if (replacedHandler != null) {
            // Если поменялся обработчик во время активного подключения
            result = new ObjectFactory(replacedHandler, 4);
            handler = null; // временный сброс на время уведомления заменяемого обработчика
            // The old handler is told of a disconnect only when the state is 2.
            if (state == 2) {
                replacedHandler.onDisconnected(this);
            }
            // If the old handler's onDisconnected installed a handler itself, that one is kept and
            // the requested connectionHandler is never installed, though the replaced handler is
            // still returned.
            if (handler != null) {
                // обработчик уже установлен во время уведомления об отключении
                return result;
            }
        }
        handler = connectionHandler;
        // Example: replacing A with B in state 2 calls A.onDisconnected and then B.onConnected. In
        // state 1 neither is called, and B first learns of the connection from onConnected2.
        if (connectionHandler != null && state == 2) {
            connectionHandler.onConnected(this);
        }
        return result;
        }

        /**
         * Called from the finally block of every dispatch, so lastActivity also records when each
         * handled frame finished.
         */
        public void clearBusy() {
            busy = false;
            lastActivity = System.currentTimeMillis();
        }

        /**
         * Closes current socket connection. Does not change connection state and does not unregister
         * the listener in case if it was set.
         */
        public void close() {
            // Closing happens once: the flag is set before the socket is closed, so repeated or
            // re-entrant calls do nothing until onOpen2 attaches a new socket and clears the flag.
            if (!closing) {
                closing = true;
                Socket sock = socket;
                logger.debug("Closing connection with " + getDescription());
                if (sock != null) {
                    sock.close();
                } else {
                    logger.warn("No socket to close");
                }
            }
        }

        /**
         * Sends message
         * <pre>
         *     В случае попытки отправки сообщения до подключения
         *     или уже после отключения метод ничего не сделает
         * </pre>
         *
         * @param message message. Must not be null!
         *
         * @return true if the message was sent successfully, or false on failure. An message can not
         * be sent cause connection is not established.
         */
        public boolean send(Message message) {
            // The socket field is read once, so the null check and the write use the same socket
            // even if onClosed2 clears the field in the meantime.
            Socket sock = socket;
            if (state != 2 || sock == null) {
                // если соединение неактивно, отбрасываем все исходящие сообщения
                return false;
            }
            boolean res = false;

            // Each send takes the socket's output stream and closes it in the finally block; a
            // null stream makes the send return false.
            OutputStream stream = sock.getOutputStream();
            if (stream != null) {
                try {
                    try {
                        // A RequiredFieldException reaches the caller as an unchecked
                        // MessageSendException, while an IOException is only logged and the method
                        // returns false. res becomes true only after both the write and the flush
                        // succeed.
                        message.writeTo(new EncoderAdapter(stream, 3), true, null);
                        logMessage(logger, "-->", message);
                        stream.flush();
                        res = true;
                    } catch (RequiredFieldException e) {
                        throw new MessageSendException(message, e);
                    } catch (IOException e) {
                        logger.error(new RuntimeException("An exception occurred on encoding and sending message to socket output stream.", e));
                    }
                } finally {
                    try {
                        stream.close();
                    } catch (Throwable e) {
                        logger.error(new RuntimeException("Exception happened on closing socket output stream.", e));
                    }
                }
            }
            return res;
        }

        /**
         * Accepted only while no socket is attached and state is 3. It records the socket, enters
         * state 1 and re-enables close() by clearing closing; the shouldReport result is ignored
         * here.
         */
        @Override
        public void onOpen2(final Socket webSocket) {
            lastActivity = System.currentTimeMillis();
            if (socket == null && state == 3) {
                state = 1;
                socket = webSocket;
                closing = false;
                if (stateListener != null) {
                    stateListener.shouldReport(this, "onOpen");
        }
        return;
    }
    // An onOpen2 call made while a socket is attached, or made in state 1 or 2, is logged and
    // thrown.
    IllegalStateException error = new IllegalStateException("Wrong socket call onOpen(" + webSocket + "), currentSocket=" + socket + " currentState=" + StringFormatter.stateName(state));
    logger.error(error);
    throw error;
    }

    /**
     * Only the attached socket, in state 1, may connect.
     */
    @Override
    public void onConnected2(final Socket webSocket) {
        lastActivity = System.currentTimeMillis();
        Socket sock = socket;
        if (sock != null && sock == webSocket && state == 1) {
            // The state change and the handler notification share the lock with replaceHandler. A
            // concurrent replacement therefore either runs first and is notified here, or sees
            // state 2 and notifies the new handler itself, so the new handler is notified exactly
            // once.
            synchronized (this) {
                state = 2;
                if (handler != null) {
                    handler.onConnected(this);
                }
            }
            if (stateListener != null && stateListener.shouldReport(this, "onConnected")) {
                // send runs after the lock is released, and it can succeed because state is
                // already 2.
                send(new ConnectedEvent(System.currentTimeMillis()));
            }
            return;
        }
        IllegalStateException error = new IllegalStateException("Wrong socket call onConnected(" + webSocket + "), currentSocket=" + socket + " currentState=" + StringFormatter.stateName(state));
        logger.error(error);
        throw error;
    }

    /**
     * Only a connected socket can disconnect. The socket stays attached so that onClosed2, which
     * accepts state 3, can detach it later; lastActivity is not updated here.
     */
    @Override
    public void onDisconnected2(final Socket webSocket) {
        if (socket != null && socket == webSocket && state == 2) {
            synchronized (this) {
                state = 3;
                if (handler != null) {
                    handler.onDisconnected(this);
                }
            }
            if (stateListener != null && stateListener.shouldReport(this, "onDisconnected")) {
                stateListener.disconnect();
            }
            return;
        }
        IllegalStateException error = new IllegalStateException("Wrong socket call onDisconnected(" + webSocket + "), currentSocket=" + socket + " currentState=" + StringFormatter.stateName(state));
        logger.error(error);
        throw error;
    }

    /**
     * touch is called before the socket check, so the listener hears even of frames that are then
     * rejected.
     */
    @Override
    public void onText(final Socket webSocket, final String text) {
        if (stateListener != null) {
            stateListener.touch(this);
        }
        Socket sock = socket;
        if (sock != null && sock == webSocket && state == 2) {
            try {
                busy = true;
                dispatchText(text);
            } catch (Throwable e) {
                logger.error(new RuntimeException("Error while handling text message: " + text + ".", e));
                // Any failure while dispatching, including one rethrown by dispatchText, is logged
                // and closes the socket instead of propagating.
                close();
            } finally {
                clearBusy();
            }
            return;
        }
        // A text frame from another socket, or one arriving outside state 2, is thrown with the
        // text included in the error message.
        IllegalStateException error = new IllegalStateException("Skipped text message cause socket is not connected, onDataReceived(" + webSocket + "), currentSocket=" + socket + ", currentState=" + StringFormatter.stateName(state)
                + ", text=" + text);
        logger.error(error);
        throw error;
    }

    @Override
    public void onBinary(final Socket webSocket, final InputStream data) {
        if (stateListener != null) {
            stateListener.touch(this);
        }
        Message message;
        try {
            // Decoding happens before the socket and state check, so a frame from a stale socket
            // is still decoded before it is rejected.
            if (messageFactory == null) {
                throw new RuntimeException("WebSocket data is received from connection without MessageFactory specified.");
            }

            message = new Reader(data).read(messageFactory);
            // 2010 — обертка над исходным сообщением
            if (message != null && message.getId() == 2010) {
                message = ((ObfuscatedMessage) message).originalMessage;
            }
        } catch (Throwable e) {
            // A decode failure closes the current socket and returns without throwing, unlike a
            // frame rejected below.
            logger.error("Error while reading input stream for decoding.", e);
            close();
            return;
        }

        // A null result from the reader is not rejected and reaches dispatchMessage as null.
        Socket sock = socket;
        if (sock != null && sock == webSocket && state == 2) {
            try {
                busy = true;
                dispatchMessage(message);
            } catch (Throwable e) {
                logger.error(new RuntimeException("Error while handling binary message: " + message + ".", e));
                close();
            } finally {
                clearBusy();
            }
            return;
        }
        IllegalStateException error = new IllegalStateException("Skipped binary message cause socket is not connected, onDataReceived("
                + webSocket + "), currentSocket=" + socket + ", currentState=" + StringFormatter.stateName(state)
                + ", message=" + message);
        logger.error(error);
        throw error;
    }

    /**
     * Synchronized on the same lock as replaceHandler, so the handler stays fixed for the whole
     * call. With no handler the text is dropped: silently while closing, otherwise with a logged
     * error but no exception.
     */
    public synchronized void dispatchText(final String text) {
        if (handler == null) {
            if (closing) {
                return;
            }
            logger.error(new IllegalStateException("No connectionHandler to handle received text message: " + text));
            return;
        }
        logIncomingText(logger, text);

        try {
            handler.onText(this, text);
        } catch (Throwable e) {
            // Handler failures are logged here and rethrown, so onText logs them a second time and
            // closes the socket.
            RuntimeException error = new RuntimeException("Error while handling message: " + text, e);
            logger.error(error);
            throw error;
        }
    }

    /**
     * Builds "<-- description <--: 'text'", writing <null> for a null text. For example, address
     * a1 with no socket and text hi gives "<-- a1[Closed] <--: 'hi'".
     */
    public void logIncomingText(Logger messageLogger, String text) {
        StringBuilder ss = new StringBuilder();

        ss.append("<-- ").append(getDescription()).append(" <--");
        ss.append(": ");
        if (text == null) {
            ss.append("<null>");
        } else {
            ss.append("'").append(text).append("'");
        }
        messageLogger.debug(ss.toString());
    }

    /**
     * Follows the same rules as dispatchText, but for decoded binary messages, which the handler
     * receives through onMessage.
     */
    public synchronized void dispatchMessage(final Message message) {
        if (handler == null) {
            if (closing) {
                return;
            }

            logger.error(new IllegalStateException("No connectionHandler to handle received binary message: " + message));
            return;
        }
        logMessage(logger, "<--", message);
        try {
            handler.onMessage(this, message);
        } catch (Throwable e) {
            RuntimeException error = new RuntimeException("Error while handling message: " + message, e);
            logger.error(error);
            throw error;
        }
    }

    /**
     * The direction is written on both sides of the description, so prefix "-->" with description
     * d logs a null message as "--> d --> null" at debug.
     */
    public void logMessage(Logger messageLogger, String prefix, Message message) {
        String descr = getDescription();
        String dir = prefix;
        if (message == null) {
            messageLogger.debug("{} {} {} null", prefix, descr, dir);
            return;
        }

        // Chooses how to log by message id; ids without a case go to logEvent with 2 as the last
        // MessageEvent argument.
        switch (message.getId()) {
            case 2: {
                RequestMessage envelope = (RequestMessage) message;
                // Envelope contents are logged only when this connection's logger has INFO
                // enabled, and a null list is treated as empty.
                if (logger.isEnabled(LogLevel.INFO)) {
                    String type = envelope.isRequest ? "req" : "msg";
                    long reqId = envelope.envelopeId;
                    List<Message> messages = envelope.messages != null ? envelope.messages : Collections.emptyList();
                    for (Message payload : messages) {
                        if (payload == null) {
                            logger.debug("{} {} {} env#{}-{}: <NULL MESSAGE>", dir, descr, dir, reqId, type);
                        } else {
                            switch (payload.getId()) {
                                case 31:
                                case 32:
                                    logger.log(LogLevel.TRACE, null, new MessageEnvelopeEvent(dir, descr, reqId, type, payload, 0));
                                    break;
                                case 4:
                                    handleResponse((ResponseMessage) payload, dir, descr);
                                    break;
                                default:
                                    logger.logEvent(new MessageEnvelopeEvent(dir, descr, reqId, type, payload, 1));
                            }
                        }
                        // reqId counts up once per payload, including null payloads: with
                        // envelopeId 10, the third payload appears as env#12.
                        reqId++;
                    }
                }
            }
            // Returning here keeps the envelope case from falling through into the response case.
            return;

            case 4:
                handleResponse((ResponseMessage) message, dir, descr);
                return;

            case 2010:
                // A wrapped message is logged as its inner message, with dir passed as the new
                // prefix.
                logMessage(messageLogger, dir, ((ObfuscatedMessage) message).originalMessage);
                return;

            case 3:
            case 6:
            case 7:
            case 30:
                messageLogger.log(LogLevel.TRACE, null, new MessageEvent(dir, descr, message, 0));
                return;

            case 129:
                messageLogger.logEvent(new MessageEvent(dir, descr, message, 1));
                return;

            default:
                messageLogger.logEvent(new MessageEvent(dir, descr, message, 2));
        }
    }

    /**
     * Responses are logged through this connection's logger: as a MessageEvent when they have a
     * payload, or as a debug line showing the request id when they do not.
     */
    public void handleResponse(ResponseMessage response, String dir, String descr) {
        if (response.payload != null) {
            logger.logEvent(new MessageEvent(dir, descr, response, 3));
        } else if (response.payload == null) {
            logger.debug("{} {} {} res#{}: <NULL MESSAGE>", dir, descr, dir, response.requestId);
        }
    }

    /**
     * Accepted for the attached socket in state 3, after a disconnect, or in state 1, when it
     * closes before connecting; a close in state 2 without a prior onDisconnected2 is thrown.
     * Clearing socket lets onOpen2 attach a new one.
     */
    @Override
    public void onClosed2(final Socket webSocket) {
        if (socket != null && socket == webSocket && (state == 3 || state == 1)) {
            socket = null;
            state = 3;

            if (stateListener != null && stateListener.shouldReport(this, "onClosed")) {
                stateListener.disconnect();
            }
            return;
        }
        IllegalStateException error = new IllegalStateException("Wrong call onClosed(" +  webSocket + "), currentSocket=" + socket + " currentState=" + StringFormatter.stateName(state));
        logger.error(error);
        throw error;
    }

    /**
     * Only TransportException failures reach the handler; other errors, and any failure when no
     * handler is attached, are ignored. The socket is not compared with the attached one.
     */
    @Override
    public void onFailure(final Socket webSocket, Throwable error) {
        var handler = this.handler;
        if (handler != null && error instanceof TransportException) {
            var exception = (TransportException) error;
            // The handler must point back to this connection through connectionRef; a mismatch is
            // logged on the handler's logger and thrown.
            var ref = handler.connectionRef;
            if (ref.get() != this) {
                var message = Logger.format("Handler {} is attached to a connection {}, but received error event from another connection {}.", handler, ref, this);
                handler.logger.error(message);
                throw new RuntimeException(message);
            }
            handler.onError(exception.getMessage(), exception);
        }
    }

    /**
     * Handles an incoming heartbeat by calling the handler's schedule and subscribing to the
     * returned Completable without callbacks. The rules for a missing handler and for failures
     * match dispatchText.
     */
    public synchronized void sendHeartbeat() {
        if (handler == null) {
            if (closing) {
                return;
            }

            logger.error(new IllegalStateException("No connectionHandler to handle received heartbeat message."));
            return;
        }

        logger.log(LogLevel.DEBUG, null, new HeartbeatTask(this, 0));
        try {
            ConnectionHandler currentHandler = handler;
            Completable request = currentHandler.schedule(new SetupAction(1), new ValueSupplier(4));
            request.subscribe();
        } catch (Throwable e) {
            RuntimeException failure = new RuntimeException("Error while handling heartbeat message.", e);
            logger.error(failure);
            throw failure;
        }
    }

    /**
     * Applies the same checks and error handling as onText, with the heartbeat socket compared by
     * reference to the attached socket.
     */
    @Override
    public void onHeartbeat(final HeartbeatSocket webSocket) {
        if (stateListener != null) {
            stateListener.touch(this);
        }
        Socket sock = socket;
        if (sock != null && sock == webSocket && state == 2) {

            try {
                busy = true;
                sendHeartbeat();
            } catch (Throwable e) {
                logger.error(new RuntimeException("Error while handling heartbeat message.", e));
                close();
            } finally {
                clearBusy();
            }
            return;
        }
        IllegalStateException error = new IllegalStateException("Skipped heartbeat message cause socket is not connected, onDataReceived("
                + webSocket + "), currentSocket=" + socket + ", currentState=" + StringFormatter.stateName(state));
        logger.error(error);
        throw error;
    }

    @Override
    public String toString() {
        return String.valueOf(getDescription());
    }

    /**
     * For example, address a1 reads "a1" while a socket is attached and "a1[Closed]" without one,
     * both before onOpen2 and after onClosed2.
     */
    public String getDescription() {
        Socket sock = socket;
        return sock != null ? address : address + "[Closed]";
    }
}
