/*
 * Carries an order id and the driver status set for that order as a Message. readField decodes
 * fields 2 and 3, and writeTo writes id 610 in field 1 and then each non-null field. appendFields
 * and toString render the same fields as debug text, and isInitialized accepts any combination of
 * present and absent fields.
 */
package app.messages;

import app.api.Identifier;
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
 * Message 610: the driver's status as set for an order (DriverSessionViewModel applies it only for
 * the active order). No file gives its field numbers; they run from 2 in the order the reader
 * reads them. An unknown status code reads as null.
 */
public final class OrderStatusMessage implements Message {
    public Identifier orderId;
    public OrderStatus status;

    @Override // Message
    public final int getId() {
        return 610;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            // The status travels as OrderStatus.code, not as the ordinal, so 3 reads as BUSY. A
            // code such as 9 matches no constant and leaves status null. writeTo then omits field
            // 3, so such a value is lost on re-encoding.
            status = OrderStatus.fromCode(input.readInt32());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Only null or this exact class is accepted as assumedType. Any other class, supertypes
        // included, throws before anything is written.
        if ((null != assumedType) && (!assumedType.equals(OrderStatusMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderStatusMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 610);
        // orderId goes through writeMessage and carries Identifier.class as its type only when
        // tagged.
        if (null != orderId) output.writeMessage(2, tagged, tagged ? Identifier.class : null, orderId);
        if (null != status) output.writeInt32(3, status.code);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderStatusMessage{");
        // An empty filter short-circuits to OrderStatusMessage{..} without looking at either
        // field.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orderId", orderId);
        b.appendValue(status, 3, "status");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
