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
 * One priced estimate of a trip as the server quotes it: id, amount, currency and description. No file
 * gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a registry maps one; no
 * file gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class PriceValue implements Message {
    public Identifier id;
    public Long amount;
    public Currency currency;
    public String description;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.amount = input.readInt64();
            return true;
        case 4:
            this.currency = Currency.fromCode(input.readEnum());
            return true;
        case 5:
            this.description = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(PriceValue.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PriceValue.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != id) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != amount) {
            output.writeInt64(3, amount);
        }
        if (null != currency) {
            output.writeInt32(4, currency.code);
        }
        if (null != description) {
            output.writeString(5, description);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PriceValue{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendScalar(amount, 3, "amount");
        b.appendScalar(currency, 4, "currency");
        b.appendScalar(description, 5, "description");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
