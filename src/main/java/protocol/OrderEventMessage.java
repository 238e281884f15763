package protocol;

import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import protocol.OrderEventType;
import text.MessageBuilder;

/**
 * Message 200, an event on an order. A PRICE_CHANGED event carries the new price, which the\nsession publishes; the session hands every other kind on to its registered handlers.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class OrderEventMessage implements Message {
    public OrderEventType type;
    public Money price;

    @Override // Message
    public final int getId() {
        return 200;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            type = OrderEventType.fromCode(input.readEnum());
            return true;
        case 3:
            price = (Money) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(OrderEventMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderEventMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 200);
        if (null != type) {
            output.writeInt32(2, type.code);
        }
        if (null != price) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, price);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderEventMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(type, 2, "type");
        b.appendMessage(3, "price", price);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
