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
import text.MessageBuilder;

/**
 * Items with a switch: only an enabled set is passed on. Callers unbox enabled, so a missing one
 * throws. No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a
 * registry maps one; no file gives its field numbers either: they run from 2 in the order callers first use
 * the fields.
 */
public final class FlaggedItems implements Message {
    public Boolean enabled;
    public ArrayList<Message> items;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.enabled = input.readBool();
            return true;
        case 3:
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add((Message) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(FlaggedItems.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(FlaggedItems.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != enabled) {
            output.writeBool(2, enabled);
        }
        if (null != items) {
            for (Message item : items) {
                output.writeGroup(3, tagged, tagged ? Message.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("FlaggedItems{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(enabled, 2, "enabled");
        b.appendMessage(3, "items", items);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
