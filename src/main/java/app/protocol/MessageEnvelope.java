/*
 * An empty message whose wire id is 0. Writing it emits only field 1 holding 0, and reading it
 * accepts any fields after the id, since each one is reported unknown and Reader skips it.
 */
package app.protocol;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The envelope a framed message travels in, registered as a core type; no file describes a field of it.
 */
public final class MessageEnvelope implements Message {
    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Returning false makes Reader skip the field by its wire type, so nothing is kept.
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips the check. Because the class is final, any class other than
        // this exact one throws.
        if ((null != assumedType) && (!assumedType.equals(MessageEnvelope.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(MessageEnvelope.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Field 1 as a varint is written as tag 8 followed by 0, which is the opening
        // Reader.readBody demands.
        output.writeUInt32(1, 0);
    }

    @Override // Message
    public final boolean isInitialized() {
        // With no fields, nothing can be unset, so Reader never raises RequiredFieldException
        // here.
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("MessageEnvelope{}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // There are no fields to filter, so the text is MessageHeader{} whatever the filter says.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
