/*
 * Carries one required Identifier, the payment id, as message id 913. readField stores field 2,
 * and writeTo writes the id and then insists on paymentId. isInitialized reports the same
 * requirement, so callers can check before encoding. appendFields renders the field by hand
 * against the filter's per-field selection rather than through the shared helper.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class CancelPaymentRequest implements Message {

    @Override
    public final int getId() {
        return 913;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) {
        switch (__id) {
            case 2:
                // A repeated field 2 overwrites the earlier value, so the last one wins.
                paymentId = (Identifier) __reader.readMessage(__field);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(CancelPaymentRequest.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(CancelPaymentRequest.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(CancelPaymentRequest.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        // The id goes out before the required check below, so if paymentId is null the encoder has
        // already received field 1 when the exception is thrown.
        __encoder.writeUInt32(1, 913);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        // A null paymentId aborts with a RequiredFieldException naming the message and the field.
        if (paymentId == null) {
            throw new RequiredFieldException("CancelPaymentRequest", "paymentId");
        }
        __encoder.writeGroup(2, asGroup, asGroup ? Identifier.class : null, paymentId);
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors the check in writeTo: this is true exactly when writeTo would not throw for a
        // missing field.
        return paymentId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("CancelPaymentRequest{");
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final Identifier value = paymentId;
        // The selection for field 2 decides whether the field is shown, whether a null is shown
        // and whether the nested value is cut short.
        final FieldSelection selection = fieldFilter.forField(2);
        // The field is skipped when it is excluded, or when it is null and the selection hides
        // nulls. For example, a null paymentId under such a selection prints
        // "CancelPaymentRequest{}".
        if (!selection.isExcluded() && (value != null || selection.showsNull())) {
            // The asterisk marks a field that writeTo requires, as in the other messages' debug
            // names.
            builder.buffer.append("paymentId*");
            builder.appendText("=");
            if (value == null) {
                builder.appendText("null");
            } else if (selection.isTruncated()) {
                builder.appendText("{..}");
            } else {
                // The nested message appends itself under a child filter derived from this
                // selection.
                value.appendFields(builder, selection.childFilter(5));
            }
        }
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public Identifier paymentId;

}
