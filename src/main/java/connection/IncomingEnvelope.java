package connection;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An envelope of messages as received on a connection; handler takes each of its messages in turn
 * (as a pair of its id and the message) once the envelope is processed, or, without a handler, the
 * session does (MessageProcessor). The connection loop's envelope job (app.sync.JobWrapper) is one.
 */
public class IncomingEnvelope {
    public final Object envelope;
    public final Object connection;
    public final Consumer<Object> handler;

    public IncomingEnvelope(Object envelope, Object connection, Consumer<Object> handler) {
        this.envelope = envelope;
        this.connection = connection;
        this.handler = handler;
    }
}
