package app.messages;

import app.api.Identifier;
import app.api.StringEntry;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import text.MessageBuilder;

/**
 * Location statistics of an order for the backend: the order and named values (StringEntry key and value).
 * No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a registry
 * maps one; no file gives its field numbers either: they run from 2 in the order callers first use the
 * fields.
 */
public final class LocationStatsMessage implements Message {
    public Identifier orderId;
    public List<StringEntry> parameters;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            if (parameters == null) {
                parameters = new ArrayList<>();
            }
            parameters.add((StringEntry) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(LocationStatsMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(LocationStatsMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != orderId) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, orderId);
        }
        if (null != parameters) {
            for (StringEntry item : parameters) {
                output.writeGroup(3, tagged, tagged ? StringEntry.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("LocationStatsMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orderId", orderId);
        b.appendMessage(3, "parameters", parameters);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
