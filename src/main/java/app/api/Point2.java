/*
 * Coordinate pair message, wire id 20, with a required latitude under tag 2 and a required
 * longitude under tag 3. readField stores whichever tag arrives. writeTo writes the id and both
 * values, throwing RequiredFieldException if either is null, and isInitialized reports the same
 * condition. Error and debug text use the name Point.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.filter.FieldFilter;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class Point2 implements Message {

    // Fields
    public Double latitude;    // 2
    public Double longitude;   // 3

    /**
     * Either argument may be null; such an object fails isInitialized and makes writeTo throw.
     */
    public Point2(Double lat, Double lon) {
        this.latitude = lat;
        this.longitude = lon;
    }

    /**
     * Leaves both coordinates null until readField or direct assignment sets them.
     */
    public Point2() {

    }

    @Override
    public final int getId() {
        return 20;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws ParseException2 {
        switch (tag) {
            case 2:
                this.latitude = reader.readDouble();
                break;
            case 3:
                this.longitude = reader.readDouble();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Only null or Point2.class is accepted; with either, c ends up null below, so both
        // coordinates are always written.
        if (c != null && !c.equals(Point2.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Point2.class), " does not extends ", String.valueOf(c)));
        }
        output.writeUInt32(1, 20);
        if (c != null && c.equals(Point2.class)) {
            c = null;
        }
        if (c == null) {
            if (latitude == null) {
                throw new RequiredFieldException("Point", "latitude");
            }
            // The Double is unboxed here; the null check above keeps that from throwing
            // NullPointerException.
            output.writeDouble(2, this.latitude);

            if (longitude == null) {
                throw new RequiredFieldException("Point", "longitude");
            }
            output.writeDouble(3, this.longitude);
        }
    }

    @Override
    public final boolean isInitialized() {
        return latitude != null
                && longitude != null;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter f) {
        sb.appendText("Point{");
        if (f.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, sb, f);
        helper.appendField(latitude, 2, "latitude*");
        helper.appendField(longitude, 3, "longitude*");
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
