package websocket;

import app.api.ResponseMessage;
import app.protocol.Message;
import logentries.LogEntry;
import logsupport.LogSupplier;

/**
 * A log line for one message on a connection, rendered only when written. kind 0 (pings, trace),
 * 1 and 2 show the message; 3 shows a response with its request id and payload.
 */
public final class MessageEvent implements LogSupplier {
    public final String dir;
    public final String descr;
    public final Message message;
    public final int kind;

    public MessageEvent(String dir, String descr, Message message, int kind) {
        this.dir = dir;
        this.descr = descr;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public LogEntry get() {
        if (kind == 3) {
            ResponseMessage response = (ResponseMessage) message;
            return new LogEntry("{} {} {} res#{}: {}", dir, descr, dir, response.requestId, response.payload);
        }
        return new LogEntry("{} {} {} {}", dir, descr, dir, message);
    }
}
