package money;

import app.api.Partner;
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
 * One entry of a ChargeRule: a fixed amount plus a percent (0..100) of the fare, and the partner the
 * resulting FareLine is limited to. See CompositeFunction kind 1.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it, so it writes id 0.
 */
public final class DiscountInfo implements Message {
    public long amount;
    public double percent;
    public Partner partner;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            amount = input.readInt64();
            return true;
        case 3:
            percent = input.readDouble();
            return true;
        case 4:
            partner = Partner.fromValue(input.readInt32());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DiscountInfo.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DiscountInfo.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        output.writeInt64(2, amount);
        output.writeDouble(3, percent);
        if (null != partner) {
            output.writeInt32(4, partner.value);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DiscountInfo{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(amount, 2, "amount");
        b.appendScalar(percent, 3, "percent");
        b.appendScalar(partner, 4, "partner");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
