package protocol;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.VehicleType;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The driver's profile inside the driver user: the vehicle type the driver works with.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id: it is 12040 in the registry (an id of the backend stand-in's range).
 */
public final class DriverProfileInfo implements Message {
    public VehicleType vehicleType;

    @Override // Message
    public final int getId() {
        return 12040;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        if (number != 2) {
            return false;
        }
        vehicleType = VehicleType.fromValue(input.readInt32());
        return true;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DriverProfileInfo.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverProfileInfo.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12040);
        if (null != vehicleType) {
            output.writeInt32(2, vehicleType.value);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DriverProfileInfo{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        new DebugStringHelper(1, sb, fields).appendScalar(vehicleType, 2, "vehicleType");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
