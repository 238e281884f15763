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
 * Asks for up to limit results (the notification center's list, dns.client.LazyDnsLookup). No file gives
 * its wire id: it takes 11901, after the registry's last; no file gives its field numbers either: they run
 * from 2 in the order callers first use the fields.
 */
public final class ResultBundle implements Message {
    public Integer limit;

    @Override // Message
    public final int getId() {
        return 11901;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.limit = input.readInt32();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ResultBundle.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ResultBundle.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11901);
        if (null != limit) {
            output.writeInt32(2, limit);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ResultBundle{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(limit, 2, "limit");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
