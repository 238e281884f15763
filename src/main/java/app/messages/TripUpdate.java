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
 * An update of one trip, kept in the order registry under its id. No file gives its wire id, so it
 * writes id 0 (as OrderMessage does) and reads only once a registry maps one; no file gives its field
 * numbers either: they run from 2 in the order callers first use the fields.
 */
public final class TripUpdate implements Message {
    public Identifier tripId;
    public OrderState state;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.tripId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.state = OrderState.fromCode(input.readEnum());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TripUpdate.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TripUpdate.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null == tripId) {
            throw new RequiredFieldException("TripUpdate", "tripId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, tripId);
        if (null != state) {
            output.writeInt32(3, state.code);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (tripId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TripUpdate{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "tripId*", tripId);
        b.appendScalar(state, 3, "state");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
