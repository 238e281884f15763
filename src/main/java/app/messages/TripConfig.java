package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * The driver's order settings: the chosen tariffs, whether pre-orders show while offline, whether the
 * first sign-in is done and the driver registered, a second SOS number and the working radius
 * (radius, meters: the session keeps these settings as its ordersState, which the radius screen
 * reads as OrdersState and saves as WorkingRadiusSettings). copy makes an editable copy.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class TripConfig extends WorkingRadiusSettings {
    public boolean firstSignInCompleted;
    public boolean offlinePreordersEnabled;
    public boolean registered;
    public ArrayList<Identifier> tariffIds;
    /** A second SOS number for the driver's menu, besides the profile's (DriverStateHandler). */
    public String sosPhone;

    public TripConfig copy() {
        TripConfig c = new TripConfig();
        c.firstSignInCompleted = firstSignInCompleted;
        c.offlinePreordersEnabled = offlinePreordersEnabled;
        c.registered = registered;
        c.tariffIds = tariffIds == null ? null : new ArrayList<>(tariffIds);
        c.sosPhone = sosPhone;
        c.radius = radius;
        return c;
    }

    @Override // Message
    public final int getId() {
        return 408;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.firstSignInCompleted = input.readBool();
            return true;
        case 3:
            this.offlinePreordersEnabled = input.readBool();
            return true;
        case 4:
            this.registered = input.readBool();
            return true;
        case 5:
            if (tariffIds == null) {
                tariffIds = new ArrayList<>();
            }
            tariffIds.add((Identifier) input.readMessage(field));
            return true;
        case 6:
            this.sosPhone = input.readString();
            return true;
        case 7:
            this.radius = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TripConfig.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TripConfig.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 408);
        if (firstSignInCompleted) {
            output.writeBool(2, firstSignInCompleted);
        }
        if (offlinePreordersEnabled) {
            output.writeBool(3, offlinePreordersEnabled);
        }
        if (registered) {
            output.writeBool(4, registered);
        }
        if (null != tariffIds) {
            for (Identifier item : tariffIds) {
                output.writeGroup(5, tagged, tagged ? Identifier.class : null, item);
            }
        }
        if (null != sosPhone) {
            output.writeString(6, sosPhone);
        }
        if (null != radius) {
            output.writeInt64(7, radius);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TripConfig{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(firstSignInCompleted, 2, "firstSignInCompleted");
        b.appendScalar(offlinePreordersEnabled, 3, "offlinePreordersEnabled");
        b.appendScalar(registered, 4, "registered");
        b.appendMessage(5, "tariffIds", tariffIds);
        b.appendScalar(sosPhone, 6, "sosPhone");
        b.appendScalar(radius, 7, "radius");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
