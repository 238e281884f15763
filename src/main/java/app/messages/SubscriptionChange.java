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
 * One row of a subscription's schedule list (a stop of the available one, an exception of the expired
 * one): a date and its value, as the exception row shows them (app.driver.ui.SimpleViewHolder). No file
 * gives its wire id: it takes 11972; its field numbers run from 2 in the row's order.
 */
public final class SubscriptionChange implements Message {
    public String date;
    public String value;

    @Override // Message
    public final int getId() {
        return 11972;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.date = input.readString();
            return true;
        case 3:
            this.value = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(SubscriptionChange.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SubscriptionChange.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11972);
        if (null != date) {
            output.writeString(2, date);
        }
        if (null != value) {
            output.writeString(3, value);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SubscriptionChange{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(date, 2, "date");
        b.appendScalar(value, 3, "value");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
