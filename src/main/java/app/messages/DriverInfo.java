/*
 * Message 330 identifies a driver by an Identifier under field 2, with an optional vehicle type
 * under field 3. driverId is required: writeTo throws RequiredFieldException when it is null,
 * isInitialized checks it, and its debug label carries an asterisk. The vehicle type is decoded
 * through VehicleType.fromValue and encoded from the constant's value field.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.ParseException2;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.api.Identifier;
import app.util.TextJoiner;
import java.io.IOException;

public final class DriverInfo implements Message {
    public Identifier driverId;
    public VehicleType driverVehicleType;

    @Override
    public final int getId() {
        return 330;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws ParseException2 {
        // Only fields 2 and 3 are handled. Field 1 and any other number return false.
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            // The integer goes through fromValue, so what an unknown code turns into is decided
            // there, not here.
            driverVehicleType = VehicleType.fromValue(reader.readInt());
        } else {
            // The cast throws ClassCastException if the nested message is not an Identifier.
            driverId = (Identifier) reader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(DriverInfo.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(DriverInfo.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 330);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(DriverInfo.class) ? null : type) == null) {
            Identifier driverId = this.driverId;
            // By the time this throws, the message id has already been written.
            if (driverId == null) {
                throw new RequiredFieldException("DriverInfo", "driverId");
            }
            writer.writeMessage(2, typed, typed ? Identifier.class : null, driverId);
            VehicleType driverVehicleType = this.driverVehicleType;
            if (driverVehicleType != null) {
                // A null vehicle type is omitted, so it reads back as null.
                writer.writeEnum(3, driverVehicleType.value);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return driverId != null;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("DriverInfo{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printMessage(2, "driverId*", driverId);
        printer.printValue(driverVehicleType, 3, "driverVehicleType");
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
