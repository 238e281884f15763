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
 * Reply to a request: the request's id and the reply message (payload, null when the server sent none).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * Message 4, the id MessageHandler routes it by.
 */
public final class ResponseMessage implements Message {
    public Long requestId;
    public Message payload;

    @Override // Message
    public final int getId() {
        return 4;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.requestId = input.readInt64();
            return true;
        case 3:
            payload = (Message) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ResponseMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ResponseMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 4);
        if (null != requestId) {
            output.writeInt64(2, requestId);
        }
        if (null != payload) {
            output.writeGroup(3, tagged, null, payload);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ResponseMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(requestId, 2, "requestId");
        b.appendMessage(3, "payload", payload);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
