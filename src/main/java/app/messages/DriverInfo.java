package app.messages;

import app.debug.DebugDepth;
import app.encoding.MessageWriter;
import app.format.FieldPrinter;
import app.protocol.DecodeException;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.text.DebugBuilder;
import app.types.ApiId;
import app.util.Strings;
import java.io.IOException;

/**
 * Message with id 330 in which the driver id is required and the vehicle type is optional.
 */
public final class DriverInfo implements Message {
    public ApiId driverId;
    public VehicleType driverVehicleType;

    @Override
    public final int getId() {
        return 330;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) throws DecodeException {
        // Field 2 is the driver id and field 3 the vehicle type; other numbers return false.
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            // The int read is mapped by VehicleType.fromValue, and the field takes whatever that
            // call returns.
            driverVehicleType = VehicleType.fromValue(reader.readInt());
        } else {
            driverId = (ApiId) reader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(DriverInfo.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(DriverInfo.class), " does not extends ", String.valueOf(type)));
        }
        // The id is written before driverId is checked, so a missing driverId throws after output
        // has begun.
        writer.writeUnsigned(1, 330);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(DriverInfo.class) ? null : type) == null) {
            ApiId driverId = this.driverId;
            // A null driverId is refused with MissingFieldException rather than written.
            if (driverId == null) {
                throw new MissingFieldException("DriverInfo", "driverId");
            }
            writer.writeMessage(2, typed, typed ? ApiId.class : null, driverId);
            VehicleType driverVehicleType = this.driverVehicleType;
            // The vehicle type is optional: null is skipped, otherwise its numeric value is
            // written as an enum.
            if (driverVehicleType != null) {
                writer.writeEnum(3, driverVehicleType.value);
            }
        }
    }

    @Override
    public final boolean isComplete() {
        // Completeness depends only on the required driverId.
        return driverId != null;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("DriverInfo{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(1, out, depth);
        printer.printMessage(2, "driverId*", driverId);
        printer.printValue(driverVehicleType, 3, "driverVehicleType");
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
