/*
 * Holds one nested PaymentAccount as wire message 1106. readField fills it from field 2, and
 * writeTo emits the id as field 1 and then the account. isInitialized reports the same requirement
 * that writeTo enforces, so a caller can check before encoding instead of catching
 * RequiredFieldException. appendFields renders a filtered debug form, and toString uses it with
 * FieldFilter.ALL.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class ApiAddPaymentAccountResponse implements Message {
    public PaymentAccount paymentAccount;

    @Override
    public final int getId() {
        return 1106;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) {
        // Only field 2 is consumed; any other number returns false and leaves the object
        // unchanged.
        switch (fieldNumber) {
            case 2:
                this.paymentAccount = (PaymentAccount) reader.readMessage(field);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        // A non-null callerType must be exactly this final class, and anything else fails before
        // the encoder receives any field.
        if (callerType != null && !callerType.equals(ApiAddPaymentAccountResponse.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiAddPaymentAccountResponse.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        // Once the check above has passed, this condition always holds, so the payload is written
        // whenever writeTo returns normally.
        if (callerType == null || callerType.equals(ApiAddPaymentAccountResponse.class)) {
            if (this.paymentAccount != null) {
                encoder.writeGroup(2, withHeader, null, this.paymentAccount);
            } else {
                // The id in field 1 has already gone to the encoder at this point, so a missing
                // account leaves partial output behind.
                throw new RequiredFieldException("ApiAddPaymentAccountResponse", "paymentAccount");
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.paymentAccount != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("ApiAddPaymentAccountResponse{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        // paymentAccount* = 2 : nested
        PaymentAccount paymentAccount = this.paymentAccount;
        FieldSelection sel2 = filter.select(2);
        // The field is printed only when the selection's isAll() is false. A null account is shown
        // only for a forced selection, as paymentAccount*=null. A truncated account is shown as
        // {..}, and otherwise it is printed recursively with a sub-filter keyed by the account's
        // own id.
        if (!sel2.isAll()) {
            if (paymentAccount != null || sel2.isForced()) {
                builder.buffer.append("paymentAccount*");
                builder.appendText("=");
                if (paymentAccount == null) {
                    builder.appendText("null");
                } else if (sel2.isTruncated()) {
                    builder.appendText("{..}");
                } else {
                    paymentAccount.appendFields(builder, sel2.subFilter(paymentAccount.getId()));
                }
            }
        }
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder builder;
        builder = new MessageBuilder();
        appendFields(builder, FieldFilter.ALL);
        return builder.toString();
    }
}
