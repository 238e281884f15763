package transport;

/** State of the server socket connection; a reset moves DISCONNECTED to IDLE. */
public enum ConnectionState {
    IDLE,
    DISCONNECTED
}
