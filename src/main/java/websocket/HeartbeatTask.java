package websocket;

import logentries.LogEntry;
import logsupport.LogSupplier;

/** The debug line for a heartbeat received on a connection (kind 0), rendered only when written. */
public final class HeartbeatTask implements LogSupplier {
    public final Object connection;
    public final int kind;

    public HeartbeatTask(Object connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public LogEntry get() {
        return new LogEntry("<-- {} <-- heartbeat", connection);
    }
}
