/*
 * Message with id 1653 that extends StripePaymentRequestBase with one optional string,
 * paymentMethodId, carried as field 2. writeTo writes the id as field 1 and then calls
 * writeFields, which writes the base fields first and field 2 after them. readField fills field 2
 * and reports any other number as not handled. The debug text shows paymentMethodId after the base
 * fields, separated by a comma.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.location.DebugStringHelper;
import app.encoding.EncoderAdapter;
import java.io.IOException;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class ApplePayStripePaymentRequestData extends StripePaymentRequestBase // StripePaymentRequestBase
{
    /**
     * Optional: when null, field 2 is left out on write, and isInitialized does not check it.
     */
    public String paymentMethodId;

    @Override // StripePaymentRequestBase
    public final void writeFields(final EncoderAdapter out, final boolean tagged, final Class cz) throws IOException {
        final Class ez;
        if ((null != cz) && (cz.equals(ApplePayStripePaymentRequestData.class))) {
            ez = null;
        }
        else {
            ez = cz;
        }
        super.writeFields(out, tagged, ez);
        // Field 2 is written only when the type collapsed to null, so a request for another class
        // gets only what the base writes for it.
        if (ez == null) {
            if (null != paymentMethodId) {
                out.writeString(2, paymentMethodId);
            }
        }
    }

    @Override // StripePaymentRequestBase
    public final int getId() {
        return 1653;
    }

    @Override // StripePaymentRequestBase
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws IOException {
        switch(number) {
        case 2:
            // A repeated field 2 overwrites the earlier value, so the last one read wins.
            paymentMethodId = input.readString();
            return true;
        default:
            // Unknown numbers return false without being passed to the base readField.
            return false;
        }
    }

    @Override // StripePaymentRequestBase
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Any other requested class goes straight to the base writeTo; null or this class writes
        // id 1653 here and then the fields.
        if ((null != assumedType) && (!assumedType.equals(ApplePayStripePaymentRequestData.class))) {
            super.writeTo(output, tagged, assumedType);
            return;
        }

        output.writeUInt32(1, 1653);
        writeFields(output, tagged, assumedType);
    }

    @Override // StripePaymentRequestBase
    public final boolean isInitialized() {
        return true;
    }

    @Override // StripePaymentRequestBase
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ApplePayStripePaymentRequestData{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, fields);
        // The separator helper adds ", " before the field, so the base fields and paymentMethodId
        // read as one comma-separated list.
        DebugStringHelper.appendSeparator(sb, ", ", sb, fields).appendStringField(2, "paymentMethodId", paymentMethodId);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
