package app.messages;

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
 * The notification center's list of notifications, as the server sends it (dns.client.ResultDispatcher
 * kind 1 maps its rows, TripMessage, to records). No file gives its wire id: it takes 11900, after the
 * registry's last; no file gives its field numbers either: they run from 2 in the order callers first use
 * the fields.
 */
public final class NotificationListMessage implements Message {
    public List<TripMessage> items;

    @Override // Message
    public final int getId() {
        return 11900;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add((TripMessage) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(NotificationListMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(NotificationListMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11900);
        if (null != items) {
            for (TripMessage item : items) {
                output.writeGroup(2, tagged, tagged ? TripMessage.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("NotificationListMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "items", items);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
