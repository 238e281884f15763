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
 * A cached heat map and the time until which it is valid. No file gives its wire id, so it writes id 0
 * (as OrderMessage does) and reads only once a registry maps one; no file gives its field numbers either:
 * they run from 2 in the order callers first use the fields.
 */
public final class HeatmapSnapshot implements Message {
    public long validUntil;
    public ArrayList<Message> zones;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.validUntil = input.readInt64();
            return true;
        case 3:
            if (zones == null) {
                zones = new ArrayList<>();
            }
            zones.add((Message) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(HeatmapSnapshot.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(HeatmapSnapshot.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (validUntil != 0) {
            output.writeInt64(2, validUntil);
        }
        if (null != zones) {
            for (Message item : zones) {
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
        sb.appendText("HeatmapSnapshot{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(validUntil, 2, "validUntil");
        b.appendMessage(3, "zones", zones);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
