package app.protocol;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Message 1656 of the registry that ModuleProvider builds; no file describes a field of it, so it carries none
 * and reads past any field it is sent (readField false).
 */
public final class Message1656 implements Message {
    @Override // Message
    public final int getId() {
        return 1656;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Message1656.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Message1656.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 1656);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Message1656{}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
