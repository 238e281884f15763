/*
 * Acknowledge is a connection message with one required int64 field. readField fills it from field
 * 2, and writeTo writes the message id 3 before that field. appendFields and toString render it as
 * debug text.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Message 3: confirms every envelope message up to acknowledgeId (required int64). Sent for each
 * received envelope; a received one releases the sent messages it covers.
 * No file gives its field number: 2, as in the other connection messages.
 */
public final class Acknowledge implements Message {
    public Long acknowledgeId;

    @Override // Message
    public final int getId() {
        return 3;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Only field 2 is known here; false reports any other number as not read by this message.
        if (number != 2) {
            return false;
        }
        acknowledgeId = input.readInt64();
        return true;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Acknowledge.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Acknowledge.class), " does not extends ", String.valueOf(assumedType)));
        }
        // The id goes out before the required check, so a null acknowledgeId throws after field 1
        // is already written.
        output.writeUInt32(1, 3);
        if ((null == assumedType) || assumedType.equals(Acknowledge.class)) {
            if (null == acknowledgeId) {
                throw new RequiredFieldException("Acknowledge", "acknowledgeId");
            }
            output.writeInt64(2, acknowledgeId);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return acknowledgeId != null;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Acknowledge{");
        // An empty filter gives just "Acknowledge{..}", with no field values.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // The trailing * marks the required field, as tripId* does in AcceptOfferRequest.
        new DebugStringHelper(1, sb, fields).appendScalar(acknowledgeId, 2, "acknowledgeId*");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        // toString uses FieldFilter.DEFAULT, so what it shows depends on that filter.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
