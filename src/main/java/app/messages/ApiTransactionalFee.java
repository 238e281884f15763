package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The transactional fee terms a payment order carries. No caller reads a field of it, so it holds none:
 * every field is skipped on read. No file gives its wire id; it writes id 0.
 */
public final class ApiTransactionalFee implements Message {
    @Override // Message
    public int getId() {
        return 0;
    }

    @Override // Message
    public boolean readField(Reader input, FieldDescriptor field, int number) {
        return false;
    }

    @Override // Message
    public void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiTransactionalFee.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiTransactionalFee.class), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32(1, 0);
    }

    @Override // Message
    public boolean isInitialized() {
        return true;
    }

    @Override // Message
    public void appendFields(MessageBuilder sb, FieldFilter fields) {
        sb.appendText(fields.isEmpty() ? "ApiTransactionalFee{..}" : "ApiTransactionalFee{}");
    }

    @Override // Object
    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
