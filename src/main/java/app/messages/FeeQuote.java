package app.messages;

import app.api.Money;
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
 * A quote of the fee for an operation: the amount, the order fee it comes from and the price it adds to.
 * No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a registry
 * maps one; no file gives its field numbers either: they run from 2 in the order callers first use the
 * fields.
 */
public final class FeeQuote implements Message {
    public Money amount;
    public OrderFee fee;
    public double price;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.amount = (Money) input.readMessage(field);
            return true;
        case 3:
            this.fee = (OrderFee) input.readMessage(field);
            return true;
        case 4:
            this.price = input.readDouble();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(FeeQuote.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(FeeQuote.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != amount) {
            output.writeGroup(2, tagged, tagged ? Money.class : null, amount);
        }
        if (null != fee) {
            output.writeGroup(3, tagged, tagged ? OrderFee.class : null, fee);
        }
        if (price != 0) {
            output.writeDouble(4, price);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("FeeQuote{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "amount", amount);
        b.appendMessage(3, "fee", fee);
        b.appendScalar(price, 4, "price");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
