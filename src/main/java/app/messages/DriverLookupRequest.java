/*
 * Carries a vehicle plate (field 2) and a phone number (field 3) as message id 412. Both strings
 * are optional: writeTo skips whichever is null and isInitialized is always true, so an empty
 * request encodes as the id alone.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.util.TextJoiner;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import text.MessageBuilder;

import java.io.IOException;

public final class DriverLookupRequest implements Message {
    public String vehiclePlate;
    public String phoneNumber;

    @Override
    public final int getId() {
        return 412;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) throws IOException {
        // No field 1 is read here; only 2 and 3 are consumed, and any other number returns false.
        switch (fieldNumber) {
            case 2:
                this.vehiclePlate = reader.readString();
                return true;
            case 3:
                this.phoneNumber = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(DriverLookupRequest.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverLookupRequest.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(DriverLookupRequest.class)) {
            // With only phoneNumber set, the output is the id followed by field 3.
            if (this.vehiclePlate != null) {
                encoder.writeString(2, this.vehiclePlate);
            }
            if (this.phoneNumber != null) {
                encoder.writeString(3, this.phoneNumber);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so nothing here can make writeTo raise a required-field error.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("DriverLookupRequest{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        // Neither label carries an asterisk because neither field is required.
        DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
        helper.appendString(2, "vehiclePlate", this.vehiclePlate);
        helper.appendString(3, "phoneNumber", this.phoneNumber);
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
