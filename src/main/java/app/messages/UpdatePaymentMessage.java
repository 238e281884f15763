package app.messages;

import app.debug.DebugDepth;
import app.encoding.MessageWriter;
import app.format.FieldPrinter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.text.DebugBuilder;
import app.types.ApiId;
import app.types.ApiPayment;
import app.util.Strings;
import java.io.IOException;

/**
 * Message with id 250 in which both the order id and the payment are required.
 */
public final class UpdatePaymentMessage implements Message {
    public ApiId orderId;
    public ApiPayment payment;

    @Override
    public final int getId() {
        return 250;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) {
        // Field 1 reads the order id and field 2 the payment; other fields return false.
        if (field != 1) {
            if (field != 2) {
                return false;
            }
            payment = (ApiPayment) reader.readMessage(context);
            return true;
        }
        orderId = (ApiId) reader.readMessage(context);
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(UpdatePaymentMessage.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(UpdatePaymentMessage.class), " does not extends ", String.valueOf(type)));
        }
        // The id goes out under field 1 before the required fields are checked, so a throw can
        // leave a partly written message behind.
        writer.writeUnsigned(1, 250);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(UpdatePaymentMessage.class) ? null : type) == null) {
            ApiId orderId = this.orderId;
            // Writing throws MissingFieldException instead of sending a message without an order
            // id.
            if (orderId == null) {
                throw new MissingFieldException("UpdatePaymentMessage", "orderId");
            }
            writer.writeMessage(1, typed, typed ? ApiId.class : null, orderId);
            ApiPayment payment = this.payment;
            // Checked only after orderId has been written; a missing payment throws with field 1
            // already emitted.
            if (payment == null) {
                throw new MissingFieldException("UpdatePaymentMessage", "payment");
            }
            writer.writeMessage(2, typed, typed ? ApiPayment.class : null, payment);
        }
    }

    @Override
    public final boolean isComplete() {
        // Matches the write checks: both fields must be non-null.
        return orderId != null && payment != null;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("UpdatePaymentMessage{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(1, out, depth);
        // A trailing '*' marks a required field in the debug output.
        printer.printMessage(1, "orderId*", orderId);
        printer.printMessage(2, "payment*", payment);
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
