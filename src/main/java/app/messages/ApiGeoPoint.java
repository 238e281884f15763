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
import app.util.Strings;
import java.io.IOException;

/**
 * Message with id 1242 holding a point whose latitude and longitude are both required.
 */
public final class ApiGeoPoint implements Message {
    /**
     * Boxed Double, so null can mean "not set", distinct from a coordinate of 0.0.
     */
    public Double latitude;
    public Double longitude;

    @Override
    public final int getId() {
        return 1242;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) throws DecodeException {
        // Field 1 is latitude and field 2 is longitude; other fields return false.
        if (field != 1) {
            if (field != 2) {
                return false;
            }
            longitude = reader.readDouble();
            return true;
        }
        latitude = reader.readDouble();
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(ApiGeoPoint.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(ApiGeoPoint.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 1242);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(ApiGeoPoint.class) ? null : type) == null) {
            Double latitude = this.latitude;
            // A 0.0 coordinate is still written; only null is refused, with MissingFieldException.
            if (latitude == null) {
                throw new MissingFieldException("ApiGeoPoint", "latitude");
            }
            writer.writeDouble(1, latitude);
            Double longitude = this.longitude;
            // Checked after latitude has been written, so a missing longitude throws with field 1
            // already emitted.
            if (longitude == null) {
                throw new MissingFieldException("ApiGeoPoint", "longitude");
            }
            writer.writeDouble(2, longitude);
        }
    }

    @Override
    public final boolean isComplete() {
        // Complete only when both coordinates are set, matching what write demands.
        return latitude != null && longitude != null;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("ApiGeoPoint{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(1, out, depth);
        printer.printValue(latitude, 1, "latitude*");
        printer.printValue(longitude, 2, "longitude*");
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
