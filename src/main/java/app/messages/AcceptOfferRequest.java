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
 * Accepts an offer (trip) with the driver's arrival estimation; both are required. No file gives its
 * wire id: it is 11942 in the registry (an id of the backend stand-in's range); no file gives
 * its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class AcceptOfferRequest implements Message {
    public Identifier tripId;
    public Estimation estimation;

    @Override // Message
    public final int getId() {
        return 11942;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.tripId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.estimation = (Estimation) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AcceptOfferRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AcceptOfferRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11942);
        if (null == tripId) {
            throw new RequiredFieldException("AcceptOfferRequest", "tripId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, tripId);
        if (null == estimation) {
            throw new RequiredFieldException("AcceptOfferRequest", "estimation");
        }
        output.writeGroup(3, tagged, tagged ? Estimation.class : null, estimation);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (tripId != null) && (estimation != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AcceptOfferRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "tripId*", tripId);
        b.appendMessage(3, "estimation", estimation);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
