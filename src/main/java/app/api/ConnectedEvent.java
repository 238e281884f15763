package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Sent once the socket is connected; the server answers with a Pong whose pingTime is sentAt.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * Message 6, the id MessageHandler routes it by.
 */
public final class ConnectedEvent implements Message {
    public Long sentAt;

    public ConnectedEvent() {
    }

    public ConnectedEvent(long sentAt) {
        this.sentAt = sentAt;
    }

    @Override // Message
    public final int getId() {
        return 6;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.sentAt = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ConnectedEvent.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ConnectedEvent.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 6);
        if (null != sentAt) {
            output.writeInt64(2, sentAt);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ConnectedEvent{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(sentAt, 2, "sentAt");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
