/*
 * A field-less message with wire id 0. Its only output is field 1 set to 0, and on input every
 * field after the id is left to Reader to skip.
 */
package app.protocol;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The header of a framed message, registered as a core type; no file describes a field of it.
 */
public final class MessageHeader implements Message {
    @Override // Message
    public final int getId() {
        // MessageEnvelope also returns 0, so getId alone does not tell these two apart.
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Every field is reported unknown, so Reader consumes it by wire type and the message
        // stays empty.
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // The check passes only for a null assumedType or this exact class; anything else throws
        // before a byte is written.
        if ((null != assumedType) && (!assumedType.equals(MessageHeader.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(MessageHeader.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Encodes as tag 8 and then the varint 0.
        output.writeUInt32(1, 0);
    }

    @Override // Message
    public final boolean isInitialized() {
        // True in every case, since there is no required field to miss.
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("MessageHeader{}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // The result is the constant text MessageHeader{}.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
