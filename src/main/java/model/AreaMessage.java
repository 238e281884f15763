package model;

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
 * Message 31, an alert the server raises for the driver's area: a title and a body, which the\nsession shows as an alert event.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class AreaMessage implements Message {
    public String title;
    public String body;

    @Override // Message
    public final int getId() {
        return 31;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            title = input.readString();
            return true;
        case 3:
            body = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AreaMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AreaMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 31);
        if (null != title) {
            output.writeString(2, title);
        }
        if (null != body) {
            output.writeString(3, body);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AreaMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(title, 2, "title");
        b.appendScalar(body, 3, "body");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
