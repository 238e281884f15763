package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import protocol.DriverProfileInfo;
import text.MessageBuilder;

/**
 * The driver user the driver config brings (DriverSessionViewModel.vehicleState): name, phone, the
 * driver's code, the vehicle, the profile (its vehicle type), licence number and avatar image data;
 * copy makes an editable copy (the profile and vehicle editors).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id: it is 11952 in the registry (an id after the backend stand-in's range), so the
 * driver config (message 144) can carry it.
 */
public final class VehicleState implements Message {
    public String name;
    public String phone;
    public String code;
    public VehicleData vehicle;
    public DriverProfileInfo profileInfo;
    public String license;
    public String avatarData;

    public VehicleState copy() {
        VehicleState c = new VehicleState();
        c.name = name;
        c.phone = phone;
        c.code = code;
        c.vehicle = vehicle;
        c.profileInfo = profileInfo;
        c.license = license;
        c.avatarData = avatarData;
        return c;
    }

    @Override // Message
    public final int getId() {
        return 11952;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2: name = input.readString(); return true;
        case 3: phone = input.readString(); return true;
        case 4: code = input.readString(); return true;
        case 5: vehicle = (VehicleData) input.readMessage(field); return true;
        case 6: profileInfo = (DriverProfileInfo) input.readMessage(field); return true;
        case 7: license = input.readString(); return true;
        case 8: avatarData = input.readString(); return true;
        default: return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(VehicleState.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(VehicleState.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11952);
        if (null != name) output.writeString(2, name);
        if (null != phone) output.writeString(3, phone);
        if (null != code) output.writeString(4, code);
        if (null != vehicle) output.writeGroup(5, tagged, tagged ? VehicleData.class : null, vehicle);
        if (null != profileInfo) output.writeGroup(6, tagged, tagged ? DriverProfileInfo.class : null, profileInfo);
        if (null != license) output.writeString(7, license);
        if (null != avatarData) output.writeString(8, avatarData);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("VehicleState{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(name, 2, "name");
        b.appendScalar(phone, 3, "phone");
        b.appendScalar(code, 4, "code");
        b.appendMessage(5, "vehicle", vehicle);
        b.appendMessage(6, "profileInfo", profileInfo);
        b.appendScalar(license, 7, "license");
        b.appendScalar(avatarData, 8, "avatarData");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
