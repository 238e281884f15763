package app.messages;

import app.api.Identifier;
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
 * Declines an offer (trip); tripId is required. No file gives its wire id: it is 11943 in the
 * registry (an id of the backend stand-in's range); no file gives its field numbers either: they
 * run from 2 in the order callers first use the fields.
 */
public final class DeclineOfferRequest implements Message {
    public Identifier tripId;

    @Override // Message
    public final int getId() {
        return 11943;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.tripId = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DeclineOfferRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DeclineOfferRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11943);
        if (null == tripId) {
            throw new RequiredFieldException("DeclineOfferRequest", "tripId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, tripId);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (tripId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DeclineOfferRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "tripId*", tripId);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
