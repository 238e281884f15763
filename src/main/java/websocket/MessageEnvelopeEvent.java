package websocket;

import app.protocol.Message;
import logentries.LogEntry;
import logsupport.LogSupplier;

/**
 * A log line for one payload of an envelope: "env#id-type" (type "req" or "msg"); kind 0 is the
 * trace form for pings, 1 the info form. Rendered only when written.
 */
public final class MessageEnvelopeEvent implements LogSupplier {
    public final String dir;
    public final String descr;
    public final long envelopeId;
    public final String type;
    public final Message payload;
    public final int kind;

    public MessageEnvelopeEvent(String dir, String descr, long envelopeId, String type, Message payload, int kind) {
        this.dir = dir;
        this.descr = descr;
        this.envelopeId = envelopeId;
        this.type = type;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public LogEntry get() {
        return new LogEntry("{} {} {} env#{}-{}: {}", dir, descr, dir, envelopeId, type, payload);
    }
}
