package app.messages;

import app.api.Partner;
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
 * One payment method an order or tariff offers, as a message (the enum of the same idea is
 * PaymentMethod); CorporateAccountPaymentMethod extends it with fields 10 and 11.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * appendFields prints only the fields, so a subclass puts them inside its own braces.
 * No file gives its wire id; it writes id 0.
 */
public class PaymentMethodMessage implements Message {
    public Partner paymentMethodType;

    @Override // Message
    public int getId() {
        return 0;
    }

    public void writeFields(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
        if (paymentMethodType != null) {
            output.writeInt32(2, paymentMethodType.value);
        }
    }

    @Override // Message
    public boolean readField(Reader input, FieldDescriptor field, int number) throws IOException {
        if (number != 2) {
            return false;
        }
        paymentMethodType = Partner.fromValue(input.readInt32());
        return true;
    }

    @Override // Message
    public void writeTo(EncoderAdapter output, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(PaymentMethodMessage.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32(1, getId());
        writeFields(output, typed, null);
    }

    @Override // Message
    public boolean isInitialized() {
        return true;
    }

    @Override // Message
    public void appendFields(MessageBuilder sb, FieldFilter filter) {
        new DebugStringHelper(1, sb, filter).appendValue(paymentMethodType, 2, "paymentMethodType");
    }

    @Override // Object
    public String toString() {
        final MessageBuilder sb = new MessageBuilder();
        sb.appendText("PaymentMethodMessage{");
        appendFields(sb, FieldFilter.DEFAULT);
        sb.appendText("}");
        return sb.toString();
    }
}
