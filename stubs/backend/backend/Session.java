package backend;

import app.api.RequestMessage;
import app.api.ResponseMessage;
import app.encoding.EncoderAdapter;
import app.messages.Acknowledge;
import app.messages.MessageRegistry;
import app.protocol.Message;
import app.protocol.Reader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Backend stand-in (stubs/backend/): one client connection, a WebSocket whose binary frames each carry
 * one message of the project's own runtime (app.protocol, read through app/messages/MessageRegistry).
 * The client sends its requests in envelopes (RequestMessage, message 2): each envelope is acknowledged
 * (Acknowledge, message 3, with the id of its last message), then each message in it goes to the desks
 * in turn. While a desk handles a request, the first send answers it (a ResponseMessage, message 4, with
 * the request's id); later sends, and sends outside a request, go out as messages of their own. A
 * request that a desk takes without sending gets an empty answer; one no desk takes is printed and
 * left unanswered. Desks run one at a time (under the backend's lock).
 */
public final class Session extends WebSocketListener {
    public final Backend backend;
    public final Driver driver;
    final MessageRegistry registry = new MessageRegistry();
    volatile WebSocket socket;
    /** The id of the request being answered, null once its answer is sent. */
    Long answering;
    public volatile boolean closed;

    Session(Backend backend) {
        this.backend = backend;
        this.driver = backend.driver;
    }

    /** Answers the request being handled (null: an empty answer), or sends m as a message of its own. */
    public void send(Message m) {
        // Only the thread answering (it holds the backend's lock) sees the request.
        Long id = Thread.holdsLock(backend) ? answering : null;
        if (id != null) {
            answering = null;
            ResponseMessage response = new ResponseMessage();
            response.requestId = id;
            response.payload = m;
            write(response);
        } else if (m != null) {
            write(m);
        }
    }

    /** Sends m as a message of its own, also while a request is being handled. */
    public void push(Message m) {
        write(m);
    }

    /** Ends the connection (the client sees the server close it). */
    public void close() {
        closed = true;
        WebSocket ws = socket;
        if (ws != null) {
            ws.close(1000, "closed by the backend");
        }
    }

    void write(Message m) {
        WebSocket ws = socket;
        if (ws == null || closed) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            m.writeTo(new EncoderAdapter(out, 3), true, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ws.send(ByteString.of(out.toByteArray()));
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Message message;
        try {
            message = new Reader(new ByteArrayInputStream(bytes.toByteArray())).read(registry);
        } catch (RuntimeException e) {
            backend.print("unreadable frame: " + e.getMessage());
            return;
        }
        synchronized (backend) {
            if (message instanceof RequestMessage) {
                RequestMessage envelope = (RequestMessage) message;
                if (envelope.messages == null || envelope.envelopeId == null) {
                    return;
                }
                Acknowledge ack = new Acknowledge();
                ack.acknowledgeId = envelope.envelopeId + envelope.messages.size() - 1;
                write(ack);
                long id = envelope.envelopeId;
                for (Message inner : envelope.messages) {
                    answering = id++;
                    if (dispatch(inner) && answering != null) {
                        send(null);
                    }
                    answering = null;
                }
            } else {
                dispatch(message);
            }
        }
    }

    /** Hands message to the desks in turn; false when none takes it. */
    boolean dispatch(Message message) {
        for (Desk desk : backend.desks) {
            try {
                if (desk.handle(this, message)) {
                    return true;
                }
            } catch (Exception e) {
                backend.print(desk.getClass().getSimpleName() + " failed on " + message.getClass().getSimpleName() + ": " + e);
                return false;
            }
        }
        backend.print("not served: " + message.getClass().getSimpleName());
        return false;
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        closed = true;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        closed = true;
        backend.sessions.remove(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed = true;
        backend.sessions.remove(this);
    }
}
