package app.api;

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
 * Closes the sign-in or the whole session, as its type says. No file gives its wire id: it is 11933
 * in the registry (an id of the backend stand-in's range); no file gives its field numbers
 * either: they run from 2 in the order callers first use the fields.
 */
public final class CloseRequest implements Message {
    public CloseType type;

    public CloseRequest(CloseType type) {
        this.type = type;
    }

    public CloseRequest() {
    }

    @Override // Message
    public final int getId() {
        return 11933;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.type = CloseType.fromCode(input.readEnum());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(CloseRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CloseRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11933);
        if (null == type) {
            throw new RequiredFieldException("CloseRequest", "type");
        }
        output.writeInt32(2, type.code);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (type != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("CloseRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(type, 2, "type*");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
