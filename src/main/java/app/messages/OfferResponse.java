/*
 * Holds the offer result the server returns and moves it to and from the wire under field 2, after
 * the id 229 in field 1; it also serves as event data through events.EventData. readField turns
 * the read enum number into a StatusResult with fromCode, and writeTo writes that value's code
 * back, so the two directions stay paired by code.
 */
package app.messages;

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
 * Message 229, the server's answer to an accepted or declined offer: its result. No file gives its field
 * numbers: they run from 2.
 */
public final class OfferResponse implements Message, events.EventData {
    public StatusResult result;

    @Override // Message
    public final int getId() {
        return 229;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            // Read with readEnum but written with writeInt32 in writeTo; both sides carry
            // StatusResult.code, so any change to those codes affects reading and writing alike.
            this.result = StatusResult.fromCode(input.readEnum());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(OfferResponse.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OfferResponse.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 229);
        // A null result writes no field 2, so reading the message back leaves result null.
        if (null != result) {
            output.writeInt32(2, result.code);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OfferResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(result, 2, "result");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
