package app.api;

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
 * A point of a route or map area: latitude and longitude in degrees.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 */
public final class DirectionsWaypoint implements Message {
    public Double latitude;
    public Double longitude;

    public DirectionsWaypoint() {
    }

    public DirectionsWaypoint(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.latitude = input.readDouble();
            return true;
        case 3:
            this.longitude = input.readDouble();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DirectionsWaypoint.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DirectionsWaypoint.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != latitude) {
            output.writeDouble(2, latitude);
        }
        if (null != longitude) {
            output.writeDouble(3, longitude);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DirectionsWaypoint{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(latitude, 2, "latitude");
        b.appendScalar(longitude, 3, "longitude");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
