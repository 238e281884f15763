/*
 * Reports the outcome of confirming an order as a required boolean, an optional order identifier
 * and an optional error code, with message id 1674. readField handles field numbers 1 to 3 and
 * returns false for any other. writeTo emits the id, then success, throwing RequiredFieldException
 * if it is null, then the optional fields in number order. isInitialized checks that same single
 * requirement.
 */
package app.messages;

import app.api.Identifier;
import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class ConfirmOrderOperatorResponse implements Message {

    /**
     * Required field 1; when it is null, writeTo throws after the id has already been written.
     */
    public Boolean success;

    public Identifier orderId;

    /**
     * Field 3, converted from its int code by ErrorType.fromCode on read and written back as
     * error.code.
     */
    public ErrorType error;

    @Override
    public final int getId() {
        return 1674;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int number) throws ParseException2 {
        // Nested tests do the work of a switch: 1 reads success, 2 the identifier and 3 the error
        // code.
        if (number != 1) {
            if (number != 2) {
                if (number != 3) {
                    return false;
                } else {
                    this.error = ErrorType.fromCode(reader.readInt32());
                    return true;
                }
            } else {
                this.orderId = (Identifier) reader.readMessage(field);
                return true;
            }
        } else {
            this.success = reader.readBool();
            return true;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withDefaults, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(ConfirmOrderOperatorResponse.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ConfirmOrderOperatorResponse.class), " does not extends ", String.valueOf(messageClass)));
        }

        encoder.writeUInt32(1, 1674);
        // The check above leaves targetClass null here, so the fields are written.
        Class targetClass = messageClass == null || messageClass.equals(ConfirmOrderOperatorResponse.class) ? null : messageClass;
        if (targetClass == null) {
            Boolean success = this.success;
            if (success == null) {
                throw new RequiredFieldException("ConfirmOrderOperatorResponse", "success");
            } else {
                encoder.writeBool(1, success);
                Identifier orderId = this.orderId;
                if (orderId != null) {
                    Class orderIdClass;
                    // With withDefaults the nested identifier is written with its class, otherwise
                    // with null.
                    if (withDefaults) {
                        orderIdClass = Identifier.class;
                    } else {
                        orderIdClass = null;
                    }

                    encoder.writeGroup(2, withDefaults, orderIdClass, orderId);
                }

                ErrorType error = this.error;
                if (error != null) {
                    encoder.writeInt32(3, error.code);
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only success is required; orderId and error may both be missing.
        return this.success != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("ConfirmOrderOperatorResponse{");
        if (filter.isFilteredOut()) {
            builder.appendText("..}");
        } else {
            DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
            helper.addValue(this.success, 1, "success*");
            helper.addField(2, "orderId", this.orderId);
            helper.addValue(this.error, 3, "error");
            builder.appendText("}");
        }
    }

    @Override
    public final String toString() {
        MessageBuilder builder = new MessageBuilder();
        this.appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

}
