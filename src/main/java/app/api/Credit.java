package app.api;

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
 * The driver's credit: balance and the minimum needed to take orders. No file gives its wire id, so it
 * writes id 0 (as OrderMessage does) and reads only once a registry maps one; no file gives its field
 * numbers either: they run from 2 in the order callers first use the fields.
 */
public final class Credit implements Message {
    public Money balance;
    public Money minimum;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.balance = (Money) input.readMessage(field);
            return true;
        case 3:
            this.minimum = (Money) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Credit.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Credit.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != balance) {
            output.writeGroup(2, tagged, tagged ? Money.class : null, balance);
        }
        if (null != minimum) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, minimum);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Credit{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "balance", balance);
        b.appendMessage(3, "minimum", minimum);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
