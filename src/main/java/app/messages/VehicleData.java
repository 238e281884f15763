package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The driver's vehicle inside the driver user: its code, default vehicle type, model, colour,
 * plate, label, year, passenger seats and photo (imageData, encoded text). copy makes an editable copy;
 * editors compare toString texts to see a change.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 * The editors' options list (the chosen vehicle options) is kept but not on the wire: no file tells
 * its element type or field number. So toString leaves it out, and a change of options
 * alone does not show as a change.
 */
public final class VehicleData implements Message {
    public String code;
    public VehicleType defaultType;
    public String model;
    public String color;
    public String plateNumber;
    public Integer passengers;
    public Integer year;
    public String imageData;
    public String label;
    public java.util.List options;

    public VehicleData copy() {
        VehicleData c = new VehicleData();
        c.code = code;
        c.defaultType = defaultType;
        c.model = model;
        c.color = color;
        c.plateNumber = plateNumber;
        c.passengers = passengers;
        c.year = year;
        c.imageData = imageData;
        c.label = label;
        c.options = options == null ? null : new java.util.ArrayList(options);
        return c;
    }

    @Override // Message
    public final int getId() {
        return 12000;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2: code = input.readString(); return true;
        case 3: defaultType = VehicleType.fromValue(input.readInt32()); return true;
        case 4: model = input.readString(); return true;
        case 5: color = input.readString(); return true;
        case 6: plateNumber = input.readString(); return true;
        case 7: passengers = input.readInt32(); return true;
        case 8: year = input.readInt32(); return true;
        case 9: imageData = input.readString(); return true;
        case 10: label = input.readString(); return true;
        default: return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(VehicleData.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(VehicleData.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12000);
        if (null != code) output.writeString(2, code);
        if (null != defaultType) output.writeInt32(3, defaultType.value);
        if (null != model) output.writeString(4, model);
        if (null != color) output.writeString(5, color);
        if (null != plateNumber) output.writeString(6, plateNumber);
        if (null != passengers) output.writeInt32(7, passengers);
        if (null != year) output.writeInt32(8, year);
        if (null != imageData) output.writeString(9, imageData);
        if (null != label) output.writeString(10, label);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("VehicleData{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(code, 2, "code");
        b.appendScalar(defaultType, 3, "defaultType");
        b.appendScalar(model, 4, "model");
        b.appendScalar(color, 5, "color");
        b.appendScalar(plateNumber, 6, "plateNumber");
        b.appendScalar(passengers, 7, "passengers");
        b.appendScalar(year, 8, "year");
        b.appendScalar(imageData, 9, "imageData");
        b.appendScalar(label, 10, "label");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
