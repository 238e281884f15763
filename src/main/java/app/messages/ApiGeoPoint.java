/*
 * Holds a latitude/longitude pair as wire message 1242. readField decodes it one field per call
 * and writeTo encodes it. Both coordinates are boxed Doubles and both are required. writeTo throws
 * RequiredFieldException when either is null, isInitialized makes the same pair check, and
 * appendFields marks each label with an asterisk.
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
import app.util.TextJoiner;
import java.io.IOException;

public final class ApiGeoPoint implements Message {
    public Double latitude;
    public Double longitude;

    @Override
    public final int getId() {
        return 1242;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws ParseException2 {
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
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(ApiGeoPoint.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(ApiGeoPoint.class), " does not extends ", String.valueOf(type)));
        }
        // The message id is emitted before any field, and before any required-field check can
        // throw.
        writer.writeUnsigned(1, 1242);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(ApiGeoPoint.class) ? null : type) == null) {
            // Latitude is checked and written before longitude is inspected. If only longitude is
            // missing, the exception is thrown after field 1 has already gone to the writer. If
            // both are missing, the exception names latitude.
            Double latitude = this.latitude;
            if (latitude == null) {
                throw new RequiredFieldException("ApiGeoPoint", "latitude");
            }
            writer.writeDouble(1, latitude);
            Double longitude = this.longitude;
            if (longitude == null) {
                throw new RequiredFieldException("ApiGeoPoint", "longitude");
            }
            writer.writeDouble(2, longitude);
        }
    }

    @Override
    public final boolean isInitialized() {
        // This is the same pair of null checks that writeTo makes, so true here means writeTo will
        // not raise RequiredFieldException.
        return latitude != null && longitude != null;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("ApiGeoPoint{");
        // A collapsed filter prints just ApiGeoPoint{..} without visiting either coordinate.
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printValue(latitude, 1, "latitude*");
        printer.printValue(longitude, 2, "longitude*");
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
