package sockets;

/** Life of a socket connector: the first send after PENDING_START starts it; after SHUTDOWN sends fail. */
public enum ConnectorState {
    PENDING_START, STARTED, SHUTDOWN
}
