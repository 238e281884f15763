package app.messages;

import app.api.Identifier;
import app.api.PaymentStatus;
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
 * A payment event of an order the server pushes (status change of a payment). No file gives its wire
 * id, so it writes id 0 (as OrderMessage does) and reads only once a registry maps one; no file gives its
 * field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class PaymentEvent implements Message {
    public Identifier orderId;
    public PaymentStatus status;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.status = PaymentStatus.fromCode(input.readEnum());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(PaymentEvent.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PaymentEvent.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != orderId) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, orderId);
        }
        if (null != status) {
            output.writeInt32(3, status.value);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PaymentEvent{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orderId", orderId);
        b.appendScalar(status, 3, "status");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
