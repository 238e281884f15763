/*
 * Message with id 1654 that extends StripePaymentResponseBase with one optional string,
 * clientSecret, in field 2. Encoding writes the id as field 1, then the base fields, then
 * clientSecret when it is set. Decoding handles only field 2 and reports every other number as not
 * handled. The debug text wraps the base fields and clientSecret in this class's name.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.location.DebugStringHelper;
import app.encoding.EncoderAdapter;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class ApplePayStripePaymentResponseData extends StripePaymentResponseBase // StripePaymentResponseBase
{
    /**
     * Optional: null skips field 2 on write and does not affect isInitialized, which always
     * returns true.
     */
    public String clientSecret;

    @Override // StripePaymentResponseBase
    public final void writeFields(final EncoderAdapter out, final boolean tagged, final Class cz) throws IOException {
        final Class ez;
        if ((null != cz) && (cz.equals(ApplePayStripePaymentResponseData.class))) {
            ez = null;
        }
        else {
            ez = cz;
        }
        super.writeFields(out, tagged, ez);
        // Field 2 follows the base fields only when ez is null, meaning the caller asked for no
        // type or for this exact class.
        if (ez == null) {
            if (null != clientSecret) {
                out.writeString(2, clientSecret);
            }
        }
    }

    @Override // StripePaymentResponseBase
    public final int getId() {
        return 1654;
    }

    @Override // StripePaymentResponseBase
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws IOException {
        switch(number) {
        case 2:
            // Each field 2 replaces the stored string, so if the field repeats, the last value is
            // kept.
            clientSecret = input.readString();
            return true;
        default:
            // Other numbers return false here; the base readField is not consulted.
            return false;
        }
    }

    @Override // StripePaymentResponseBase
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // When a different class is asked for, the whole write goes to the base, so neither id
        // 1654 nor clientSecret is written.
        if ((null != assumedType) && (!assumedType.equals(ApplePayStripePaymentResponseData.class))) {
            super.writeTo(output, tagged, assumedType);
            return;
        }

        output.writeUInt32(1, 1654);
        writeFields(output, tagged, assumedType);
    }

    @Override // StripePaymentResponseBase
    public final boolean isInitialized() {
        return true;
    }

    @Override // StripePaymentResponseBase
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ApplePayStripePaymentResponseData{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, fields);
        // The value is printed under the label clientSecret after a ", " separator that follows
        // the base fields.
        DebugStringHelper.appendSeparator(sb, ", ", sb, fields).appendStringField(2, "clientSecret", clientSecret);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
