/*
 * Holds a payment confirmation's order id, payment method and amount, and moves it to and from the
 * wire format. A Reader hands readField one field number at a time, which fills the matching
 * public field. writeTo emits the type id and then each set field under the same numbers 2 to 4.
 * writeTo and isInitialized agree that only orderId is required. appendFields and toString render
 * a labelled text form through DebugStringHelper.
 */
package app.messages;

import app.api.Identifier;
import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Confirms the payment of an order: method and amount. No file gives its wire id: it is 11946 in the
 * registry (an id of the backend stand-in's range); no file gives its field numbers either:
 * they run from 2 in the order callers first use the fields.
 */
public final class PaymentRequest implements Message {
    public Identifier orderId;
    public app.api.Partner method;
    public Money amount;

    @Override // Message
    public final int getId() {
        return 11946;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Returning false for any number other than 2 to 4 tells the caller that this type does
        // not own the field.
        switch (number) {
        case 2:
            this.orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            // The enum goes out as method.value and comes back through Partner.fromValue, so the
            // wire carries that value and not the constant's ordinal.
            this.method = app.api.Partner.fromValue(input.readEnum());
            return true;
        case 4:
            this.amount = (Money) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType means no type is expected; any class other than PaymentRequest throws
        // before a byte is written.
        if ((null != assumedType) && (!assumedType.equals(PaymentRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PaymentRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11946);
        // orderId is required, so a missing one stops the write with RequiredFieldException, while
        // method and amount are skipped when null.
        if (null == orderId) {
            throw new RequiredFieldException("PaymentRequest", "orderId");
        }
        // The expected nested class is passed only in tagged mode, and null otherwise.
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, orderId);
        if (null != method) {
            output.writeInt32(3, method.value);
        }
        if (null != amount) {
            output.writeGroup(4, tagged, tagged ? Money.class : null, amount);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (orderId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PaymentRequest{");
        // An empty filter prints just "PaymentRequest{..}"; the "*" in "orderId*" marks the
        // required field.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orderId*", orderId);
        b.appendScalar(method, 3, "method");
        b.appendMessage(4, "amount", amount);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
