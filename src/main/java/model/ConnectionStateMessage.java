package model;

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
 * Message 129, the server's word on the session: the reply to the login (connected is its success,
 * reason the session it opens), and later in the session a connected flag with the reason the
 * session now ends for.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class ConnectionStateMessage implements Message {
    public boolean connected;
    public String reason;

    @Override // Message
    public final int getId() {
        return 129;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            connected = input.readBool();
            return true;
        case 3:
            reason = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ConnectionStateMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ConnectionStateMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 129);
        if ((null == assumedType) || assumedType.equals(ConnectionStateMessage.class)) {
            output.writeBool(2, connected);
            if (null != reason) {
                output.writeString(3, reason);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ConnectionStateMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(connected, 2, "connected");
        b.appendScalar(reason, 3, "reason");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
