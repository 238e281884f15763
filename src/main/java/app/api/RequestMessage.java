/*
 * Holds one envelope in public fields that readField fills and writeTo emits. A Reader calls
 * readField once per incoming field number; it returns false for numbers it does not know, so the
 * caller can deal with them. writeTo writes the id in field 1 first, then only the fields that are
 * set. appendFields builds the debug text that toString returns. The two booleans are primitives,
 * so an absent field and false read back alike.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * Envelope of messages over the socket: its id, whether it is a request (else a plain message),
 * the messages, the first message id it carries and whether the batch is complete.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * Message 2, the id MessageHandler routes it by.
 */
public final class RequestMessage implements Message {
    public boolean isRequest;
    public Long envelopeId;
    public ArrayList<Message> messages;
    public Long firstId;
    public boolean complete;

    @Override // Message
    public final int getId() {
        return 2;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.isRequest = input.readBool();
            return true;
        case 3:
            this.envelopeId = input.readInt64();
            return true;
        case 4:
            // The list is created on the first field 4, so an envelope with no messages keeps null
            // rather than an empty list; each further field 4 appends in arrival order.
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.add((Message) input.readMessage(field));
            return true;
        case 5:
            this.firstId = input.readInt64();
            return true;
        case 6:
            this.complete = input.readBool();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips the check; any class other than RequestMessage itself throws.
        if ((null != assumedType) && (!assumedType.equals(RequestMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RequestMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Field 1 carries the same id that getId returns, ahead of every other field.
        output.writeUInt32(1, 2);
        // Writes only when true; false is left off the wire and reads back as the default false.
        if (isRequest) {
            output.writeBool(2, isRequest);
        }
        if (null != envelopeId) {
            output.writeInt64(3, envelopeId);
        }
        if (null != messages) {
            for (Message item : messages) {
                // The entries may be any Message type, so no assumed type is passed for them.
                output.writeGroup(4, tagged, null, item);
            }
        }
        if (null != firstId) {
            output.writeInt64(5, firstId);
        }
        if (complete) {
            output.writeBool(6, complete);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RequestMessage{");
        // An empty filter prints "RequestMessage{..}" and no fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(isRequest, 2, "isRequest");
        b.appendScalar(envelopeId, 3, "envelopeId");
        b.appendMessage(4, "messages", messages);
        b.appendScalar(firstId, 5, "firstId");
        b.appendScalar(complete, 6, "complete");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
