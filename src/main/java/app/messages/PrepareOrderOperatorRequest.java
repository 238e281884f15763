/*
 * Asks to prepare an order with an optional order id, required primary operator details and a
 * required unit system, as message id 1671. readField fills fields 1 to 3, converting the enum
 * code through UnitSystem.fromCode. writeTo writes the id, then the optional order id, then the
 * two required fields, and isInitialized checks exactly those two. appendFields prints all three
 * fields and stars the required ones.
 */
package app.messages;

import app.api.Identifier;
import app.api.UnitSystem;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class PrepareOrderOperatorRequest implements Message {

    @Override
    public final int getId() {
        return 1671;
    }

    @Override
    public final boolean readField(Reader __reader, FieldDescriptor __field, int __id) throws ParseException2 {
        switch (__id) {
            case 1:
                // Fields 1 and 2 hold nested messages read through the field descriptor; a repeat
                // overwrites the earlier value.
                orderId = (Identifier) __reader.readMessage(__field);
                break;
            case 2:
                primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails) __reader.readMessage(__field);
                break;
            case 3:
                // The wire carries the numeric code, and fromCode maps it back to a UnitSystem.
                measurement = UnitSystem.fromCode(__reader.readEnum());
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter __encoder, boolean asGroup, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(PrepareOrderOperatorRequest.class)) {
            throw new RuntimeException(
                    TextJoiner.join(String.valueOf(PrepareOrderOperatorRequest.class), " does not extends ", String.valueOf(baseClass)));
        }

        final Class actualClass;
        if (baseClass == null || baseClass.equals(PrepareOrderOperatorRequest.class)) {
            actualClass = null;
        } else {
            actualClass = baseClass;
        }

        __encoder.writeUInt32(1, 1671);

        if (actualClass != null) {
            // A base class other than this one writes no fields.
            return;
        }

        // orderId is optional and is skipped when null.
        if (orderId != null) {
            __encoder.writeGroup(1, asGroup, asGroup ? Identifier.class : null, orderId);
        }

        // Checks run in field order. A missing primaryOperatorOrderDetails throws before
        // measurement is looked at, after the id and any orderId were already written.
        if (primaryOperatorOrderDetails == null) {
            throw new RequiredFieldException("PrepareOrderOperatorRequest", "primaryOperatorOrderDetails");
        }
        __encoder.writeGroup(2, asGroup, asGroup ? PrimaryOperatorOrderDetails.class : null, primaryOperatorOrderDetails);

        if (measurement == null) {
            throw new RequiredFieldException("PrepareOrderOperatorRequest", "measurement");
        }
        // The enum goes out as its code, the inverse of fromCode in readField.
        __encoder.writeInt32(3, measurement.code);
    }

    @Override
    public final boolean isInitialized() {
        // This is true exactly when both required checks in writeTo pass; orderId does not count.
        return primaryOperatorOrderDetails != null && measurement != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter fieldFilter) {
        builder.appendText("PrepareOrderOperatorRequest{");
        if (fieldFilter.isTruncated()) {
            builder.appendText("..}");
            return;
        }

        final DebugStringHelper helper = new DebugStringHelper(1, builder, fieldFilter);
        helper.appendMessage(1, "orderId", orderId);
        helper.appendMessage(2, "primaryOperatorOrderDetails*", primaryOperatorOrderDetails);
        helper.appendScalar(measurement, 3, "measurement*");
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder builder = new MessageBuilder();
        appendFields(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public Identifier orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;
    /**
     * Null until it is set or read; writeTo refuses to encode without it.
     */
    public UnitSystem measurement;

}
