/*
 * Builds message 1748 from an order Identifier (field 1), PrimaryOperatorOrderDetails (field 2)
 * and a UnitSystem measurement (field 3). All three are required: writeTo checks them in field
 * order and throws on the first missing one, and isInitialized is true only when all are set. The
 * measurement travels as its integer code and is turned back into a constant by
 * UnitSystem.fromCode.
 */
package app.messages;

import app.api.Identifier;
import app.api.UnitSystem;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

import java.io.IOException;

public final class PrepareOrderUpdateOperatorRequest implements Message {
    public Identifier orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;
    public UnitSystem measurement;

    @Override
    public final int getId() {
        return 1748;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) throws ParseException2 {
        switch (fieldNumber) {
            case 1:
                this.orderId = (Identifier) reader.readMessage(field);
                return true;
            case 2:
                this.primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails) reader.readMessage(field);
                return true;
            case 3:
                // The raw int is mapped right away and whatever fromCode returns is stored. If
                // that is null, the object counts as uninitialized and writeTo rejects it.
                this.measurement = UnitSystem.fromCode(reader.readInt());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(PrepareOrderUpdateOperatorRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PrepareOrderUpdateOperatorRequest.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(PrepareOrderUpdateOperatorRequest.class)) {
            // Each nested message has its class passed to the encoder only when headers are
            // requested.
            if (this.orderId != null) {
                encoder.writeGroup(1, withHeader, withHeader ? Identifier.class : null, this.orderId);
            } else {
                throw new RequiredFieldException("PrepareOrderUpdateOperatorRequest", "orderId");
            }
            if (this.primaryOperatorOrderDetails != null) {
                encoder.writeGroup(2, withHeader, withHeader ? PrimaryOperatorOrderDetails.class : null, this.primaryOperatorOrderDetails);
            } else {
                throw new RequiredFieldException("PrepareOrderUpdateOperatorRequest", "primaryOperatorOrderDetails");
            }
            if (this.measurement != null) {
                // The enum's code field, not its ordinal, goes on the wire, so reordering
                // UnitSystem constants leaves the encoding unchanged while their codes stay the
                // same.
                encoder.writeInt32(3, this.measurement.code);
            } else {
                throw new RequiredFieldException("PrepareOrderUpdateOperatorRequest", "measurement");
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.primaryOperatorOrderDetails != null && this.measurement != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("PrepareOrderUpdateOperatorRequest{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
        helper.appendMessage(1, "orderId*", this.orderId);
        helper.appendMessage(2, "primaryOperatorOrderDetails*", this.primaryOperatorOrderDetails);
        // appendEnum takes the value first, unlike appendMessage, where the field number leads.
        helper.appendEnum(this.measurement, 3, "measurement*");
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
