/*
 * Describes a driver as message id 416: a required Identifier in field 1 and a required name in
 * field 2, plus optional phone, plate and board-number strings in fields 3 to 5. writeTo emits the
 * fields in that order after the id, throws on a missing required field and skips absent optional
 * ones. isInitialized checks the same two required fields. The exception and debug texts use the
 * name DriverInfo rather than the class name.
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

public final class DriverInfo2 implements Message {
    public String boardNumber;
    public Identifier driverId;
    public String name;
    public String phone;
    public String plateNumber;

    @Override
    public final int getId() {
        return 416;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor field, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                this.driverId = (Identifier) reader.readMessage(field);
                return true;
            case 2:
                this.name = reader.readString();
                return true;
            case 3:
                this.phone = reader.readString();
                return true;
            case 4:
                this.plateNumber = reader.readString();
                return true;
            case 5:
                this.boardNumber = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter encoder, boolean withHeader, Class callerType) throws IOException {
        if (callerType != null && !callerType.equals(DriverInfo2.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverInfo2.class), " does not extends ", String.valueOf(callerType)));
        }
        encoder.writeUInt32(1, getId());
        if (callerType == null || callerType.equals(DriverInfo2.class)) {
            if (this.driverId != null) {
                encoder.writeGroup(1, withHeader, withHeader ? Identifier.class : null, this.driverId);
            } else {
                // driverId is checked before name, so with both missing, the exception names
                // driverId after the id has already been written.
                throw new RequiredFieldException("DriverInfo", "driverId");
            }
            if (this.name != null) {
                encoder.writeString(2, this.name);
            } else {
                throw new RequiredFieldException("DriverInfo", "name");
            }
            // Null optional strings are omitted and so come back null after a round trip, while an
            // empty string is still written.
            if (this.phone != null) {
                encoder.writeString(3, this.phone);
            }
            if (this.plateNumber != null) {
                encoder.writeString(4, this.plateNumber);
            }
            if (this.boardNumber != null) {
                encoder.writeString(5, this.boardNumber);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Matches the two RequiredFieldException checks in writeTo; the optional strings do not
        // affect it.
        return this.driverId != null && this.name != null;
    }

    @Override
    public final void appendFields(MessageBuilder builder, FieldFilter filter) {
        builder.appendText("DriverInfo{");
        if (filter.isEmpty()) {
            builder.appendText("..}");
            return;
        }
        // Labels with an asterisk mark the required fields, and each value is formatted under the
        // filter's selection for its field number.
        DebugStringHelper helper = new DebugStringHelper(1, builder, filter);
        helper.appendMessage(1, "driverId*", this.driverId);
        helper.appendString(2, "name*", this.name);
        helper.appendString(3, "phone", this.phone);
        helper.appendString(4, "plateNumber", this.plateNumber);
        helper.appendString(5, "boardNumber", this.boardNumber);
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
