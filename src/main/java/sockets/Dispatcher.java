package sockets;

/**
 * Routes outgoing messages: delegate is the default target (a message handler or a socket connector)
 * and state what routing reads (the handlers by session id, or the connector's ConnectorState).
 */
public final class Dispatcher {
    public Object delegate;
    public Object state;

    public Dispatcher(Object delegate, Object state) {
        this.delegate = delegate;
        this.state = state;
    }
}
