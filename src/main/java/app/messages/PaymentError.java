package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import payments.ErrorType;
import text.MessageBuilder;

/**
 * One error a payment order reports; RetryPolicy and the wallet top-up read its code.
 * No file gives its field number: code is field 2. Traps: no file gives its wire id (it writes 0),
 * nor ErrorType's wire codes, so the code travels as the constant's ordinal; an unknown one reads as null.
 */
public final class PaymentError implements Message {
    public ErrorType code;

    @Override // Message
    public int getId() {
        return 0;
    }

    @Override // Message
    public boolean readField(Reader input, FieldDescriptor field, int number) throws IOException {
        if (number != 2) {
            return false;
        }
        int ordinal = input.readInt32();
        code = ordinal >= 0 && ordinal < ErrorType.values().length ? ErrorType.values()[ordinal] : null;
        return true;
    }

    @Override // Message
    public void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(PaymentError.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PaymentError.class), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32(1, 0);
        if (code != null) {
            output.writeInt32(2, code.ordinal());
        }
    }

    @Override // Message
    public boolean isInitialized() {
        return true;
    }

    @Override // Message
    public void appendFields(MessageBuilder sb, FieldFilter fields) {
        sb.appendText("PaymentError{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        new DebugStringHelper(1, sb, fields).appendScalar(code, 2, "code");
        sb.appendText("}");
    }

    @Override // Object
    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
