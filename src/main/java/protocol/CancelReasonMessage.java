package protocol;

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
 * Message 409, the reasons the driver can give for cancelling an order; the session keeps the\nlatest in its cancel reason subject.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class CancelReasonMessage implements Message {

    @Override // Message
    public final int getId() {
        return 409;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(CancelReasonMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CancelReasonMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 409);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("CancelReasonMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
