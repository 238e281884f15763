/*
 * Message 250 pairs an order Identifier (field 1) with a Payment (field 2). Both are required:
 * writeTo throws RequiredFieldException naming the missing one, isInitialized checks both, and
 * both debug labels carry an asterisk. Nested values are read through readMessage and written
 * through writeMessage. Each value's class is passed to writeMessage only when typed is set.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.api.Identifier;
import app.api.Payment;
import app.util.TextJoiner;
import java.io.IOException;

public final class UpdatePaymentMessage implements Message {
    public Identifier orderId;
    public Payment payment;

    @Override
    public final int getId() {
        return 250;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) {
        // Field 1 sets orderId and field 2 sets payment. A repeated field overwrites the earlier
        // value, and any other number returns false.
        if (field != 1) {
            if (field != 2) {
                return false;
            }
            // The cast throws ClassCastException if the nested message is not a Payment.
            payment = (Payment) reader.readMessage(context);
            return true;
        }
        orderId = (Identifier) reader.readMessage(context);
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(UpdatePaymentMessage.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(UpdatePaymentMessage.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 250);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(UpdatePaymentMessage.class) ? null : type) == null) {
            Identifier orderId = this.orderId;
            // orderId is checked first. When only payment is missing, orderId has already been
            // written before the exception is thrown.
            if (orderId == null) {
                throw new RequiredFieldException("UpdatePaymentMessage", "orderId");
            }
            writer.writeMessage(1, typed, typed ? Identifier.class : null, orderId);
            Payment payment = this.payment;
            if (payment == null) {
                throw new RequiredFieldException("UpdatePaymentMessage", "payment");
            }
            writer.writeMessage(2, typed, typed ? Payment.class : null, payment);
        }
    }

    @Override
    public final boolean isInitialized() {
        // These are the same two null checks as writeTo, so true means writeTo will not raise
        // RequiredFieldException.
        return orderId != null && payment != null;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("UpdatePaymentMessage{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printMessage(1, "orderId*", orderId);
        printer.printMessage(2, "payment*", payment);
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
