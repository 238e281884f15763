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
 * Per-order settings for the driver; hidePrice hides the fare from the driver; currency is the one the
 * payment screen prices in when the order has no tariff cost.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id: it is 12022 in the registry (an id after the backend stand-in's range), as the orders
 * state carries it with each order.
 */
public final class DriverSettings implements Message {
    public boolean hidePrice;
    public app.api.Currency currency;

    @Override // Message
    public final int getId() {
        return 12022;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.hidePrice = input.readBool();
            return true;
        case 3:
            this.currency = app.api.Currency.fromCode(input.readInt32());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DriverSettings.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverSettings.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12022);
        if (hidePrice) {
            output.writeBool(2, hidePrice);
        }
        if (null != currency) {
            output.writeInt32(3, currency.code);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DriverSettings{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(hidePrice, 2, "hidePrice");
        b.appendScalar(currency, 3, "currency");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
