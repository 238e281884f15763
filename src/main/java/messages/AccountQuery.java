package messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Asks for the account its ApiRequest is for; it has no fields of its own.
 * No file gives its wire id or field numbers: fields run from 2 in the order callers set them.
 * It writes id 0, and is read only once a registry maps an id to it.
 */
public final class AccountQuery implements Message {

    @Override // Message
    public final int getId() {
        return 0;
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
        if ((null != assumedType) && (!assumedType.equals(AccountQuery.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AccountQuery.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountQuery{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
