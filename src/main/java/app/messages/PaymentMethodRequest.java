/*
 * Carries a payment method request as a Message with id 1186. readField maps field numbers 2 to 8
 * onto the fields. writeTo writes field 1 with the id and then each non-null field in number
 * order, and appendFields and toString render the same fields as debug text. No field is required,
 * so isInitialized always accepts, and an absent value stays null on both read and write.
 */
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
 * Asks for a payment method: which one (methodId), the merchant id (imageData) and screenHeight, which
 * the Google Pay client is built for; as the payment options list reads it, the method offered (method),
 * its merchant (merchantId), name and description.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * Its wire id, 1186, is the one MessageRegistry maps to it.
 */
public final class PaymentMethodRequest implements Message {
    public PaymentMethod methodId;
    /**
     * Boxed so that null means absent: 0 is still written as field 3, and only null is skipped.
     */
    public Integer screenHeight;
    public String imageData;
    public app.api.Identifier merchantId;
    public PaymentMethodType method;
    public String name;
    public String description;

    @Override // Message
    public final int getId() {
        return 1186;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            // Decodes by PaymentMethod.code rather than by ordinal, so 3 gives BY_PIX. A code such
            // as 14 matches no constant and leaves methodId null, which writeTo then skips.
            methodId = PaymentMethod.fromCode(input.readInt32());
            return true;
        case 3:
            this.screenHeight = input.readInt32();
            return true;
        case 4:
            this.imageData = input.readString();
            return true;
        case 5:
            this.merchantId = (app.api.Identifier) input.readMessage(field);
            return true;
        case 6:
            // method uses PaymentMethodType's own codes, separate from the PaymentMethod codes of
            // methodId, and is written back from method.code.
            this.method = PaymentMethodType.fromCode(input.readInt32());
            return true;
        case 7:
            this.name = input.readString();
            return true;
        case 8:
            this.description = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // assumedType must be null or exactly this class. Passing any other class, including
        // Message.class, throws before field 1 is written.
        if ((null != assumedType) && (!assumedType.equals(PaymentMethodRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PaymentMethodRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 1186);
        if (null != methodId) {
            output.writeInt32(2, methodId.code);
        }
        if (null != screenHeight) {
            output.writeInt32(3, screenHeight);
        }
        if (null != imageData) {
            output.writeString(4, imageData);
        }
        // merchantId is the only nested message here, and it carries Identifier.class as its type
        // only when tagged.
        if (null != merchantId) {
            output.writeGroup(5, tagged, tagged ? app.api.Identifier.class : null, merchantId);
        }
        if (null != method) {
            output.writeInt32(6, method.code);
        }
        if (null != name) {
            output.writeString(7, name);
        }
        if (null != description) {
            output.writeString(8, description);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    /**
     * An empty filter prints PaymentMethodRequest{..}. Otherwise each field goes through the
     * helper under the same number it has on the wire. toString uses FieldFilter.DEFAULT.
     */
    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PaymentMethodRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(methodId, 2, "methodId");
        b.appendScalar(screenHeight, 3, "screenHeight");
        b.appendScalar(imageData, 4, "imageData");
        b.appendMessage(5, "merchantId", merchantId);
        b.appendScalar(method, 6, "method");
        b.appendScalar(name, 7, "name");
        b.appendScalar(description, 8, "description");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
