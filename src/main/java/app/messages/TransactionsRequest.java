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
 * Asks for the wallet transactions of a generation. No file gives its wire id: it is 11951 in the
 * registry (an id after the backend stand-in's range); no file gives its field numbers either: they
 * run from 2 in the order callers first use the fields.
 */
public final class TransactionsRequest implements Message {
    public Long generation;

    @Override // Message
    public final int getId() {
        return 11951;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.generation = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TransactionsRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TransactionsRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11951);
        if (null != generation) {
            output.writeInt64(2, generation);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TransactionsRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(generation, 2, "generation");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
