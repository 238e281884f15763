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
 * A tariff's cancellation fee policy: two limits (Tariff field 45).
 * No file gives its field numbers: they run from 2 in the order callers first set the fields.
 * MessageFactory starts both limits at -1 (no limit); a plain new instance has 0.
 * Its wire id, 292, is the one MessageRegistry maps to it.
 */
public final class CancellationFeePolicy implements Message {
    public long firstLimit;
    public long secondLimit;

    @Override // Message
    public final int getId() {
        return 292;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            firstLimit = input.readInt64();
            return true;
        case 3:
            secondLimit = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(CancellationFeePolicy.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CancellationFeePolicy.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 292);
        // Both always go out: -1 and 0 both mean something here.
        output.writeInt64(2, firstLimit);
        output.writeInt64(3, secondLimit);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("CancellationFeePolicy{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(firstLimit, 2, "firstLimit");
        b.appendScalar(secondLimit, 3, "secondLimit");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
