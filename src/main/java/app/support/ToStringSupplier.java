package app.support;

import app.filter.FieldFilter;
import app.protocol.Message;
import logentries.LogEntry;
import logsupport.LogSupplier;
import text.MessageBuilder;

/**
 * A message's debug text (as its toString gives it) as a log entry, built only when a log line
 * takes it. Every kind a message class passes gives the same text.
 */
public final class ToStringSupplier implements LogSupplier {
    public final Message message;

    public ToStringSupplier(int kind, Message message) {
        this.message = message;
    }

    @Override
    public LogEntry get() {
        MessageBuilder sb = new MessageBuilder();
        message.appendFields(sb, FieldFilter.DEFAULT);
        return new LogEntry(sb.toString());
    }
}
