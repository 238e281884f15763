/*
 * Encodes a request that pairs an ApiMoney amount with an order Identifier, as message id 1737.
 * Both nested fields are required: readField accepts them as fields 1 and 2, writeTo refuses to
 * finish without either, and isInitialized mirrors that check. The debug form hands per-field
 * formatting to DebugStringHelper, where a trailing asterisk in a label marks a required field.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class ApiPaymentChangeRequest implements Message {
    public ApiMoney money;
    public Identifier orderId;

    @Override
    public final int getId() {
        return 1737;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) {
        // Number 1 is money and 2 is orderId; any other number returns false unread.
        switch (fieldNumber) {
            case 1:
                this.money = (ApiMoney) reader.readMessage(field);
                return true;
            case 2:
                this.orderId = (Identifier) reader.readMessage(field);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(ApiPaymentChangeRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiPaymentChangeRequest.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(ApiPaymentChangeRequest.class)) {
            if (this.money != null) {
                // With headers on, the nested class is passed along with the value; without them,
                // the class argument is null.
                encoder.writeGroup(1, withHeader, withHeader ? ApiMoney.class : null, this.money);
            } else {
                // The checks run in field order, so with money set and orderId null, the id and
                // money are already written when the orderId exception is raised.
                throw new RequiredFieldException("ApiPaymentChangeRequest", "money");
            }
            if (this.orderId != null) {
                encoder.writeGroup(2, withHeader, withHeader ? Identifier.class : null, this.orderId);
            } else {
                throw new RequiredFieldException("ApiPaymentChangeRequest", "orderId");
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // True exactly when neither required-field check in writeTo would fail.
        return this.money != null && this.orderId != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("ApiPaymentChangeRequest{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
        helper.appendMessage(1, "money*", this.money);
        helper.appendMessage(2, "orderId*", this.orderId);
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
