/*
 * Location fix message, wire id 24, with required latitude, longitude and time. Its optional
 * fields are accuracy, provider, bearing, speed, the fake flag and elapsedRealtime. A decoder
 * fills it tag by tag through readField. writeTo encodes the id under tag 1, then each set field
 * in tag order, skipping zero floats, a false flag, a zero elapsedRealtime and a null provider.
 * isInitialized checks the same three fields writeTo throws on, and copy() duplicates the wire
 * fields into a new instance.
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

public final class Location2 implements Message {
    // Fields
    public Double latitude;   // 2
    public Double longitude;  // 3
    /**
     * Declared between longitude and accuracy but carries tag 10; the tag, not declaration order,
     * decides wire order. No field uses tag 9.
     */
    public boolean fake;          // 10
    public float accuracy;    // 4
    public Long time; // 5
    public Provider2 provider;    // 6
    public float bearing; // 7
    public float speed;   // 8
    public long elapsedRealtime;   // 11
    /**
     * A circle drawn around this location on the map (app.maps.layer.CircleOverlay): its radius in
     * metres and its outline's width. Not on the wire; 0 unless whoever draws the circle sets them.
     */
    public float radius;
    public float strokeWidth;

    /**
     * Sets the three required fields in one step. The explicit zeros match the defaults, so
     * writeTo omits tags 4, 7 and 8 until those floats change.
     */
    public Location2(Double lat, Double lon, Long time) {
        this.accuracy = 0f;
        this.bearing = 0f;
        this.speed = 0f;

        this.latitude  = lat;
        this.longitude = lon;
        this.time      = time;
    }

    @Override
    public final int getId() {
        return 24;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws ParseException2 {
        // Returns true for tags 2 to 8, 10 and 11, and false for any other tag, such as 9.
        switch (tag) {
            case 10:
                this.fake = reader.readBool();
                return true;

            case 11:
                this.elapsedRealtime = reader.readInt64();
                return true;

            case 2:
                this.latitude = reader.readDouble();
                return true;

            case 3:
                this.longitude = reader.readDouble();
                return true;

            case 4:
                this.accuracy = reader.readFloat();
                return true;

            case 5:
                this.time = reader.readInt64();
                return true;

            case 6:
                Provider2 enumeration;
                // Codes 0, 1, 3, 4 and 5 map to GPS, NETWORK, UNDEFINED, ADDRESS and FUSED. Any
                // other code (e.g. 2) leaves provider null, so writeTo then omits tag 6 and the
                // raw code is lost on re-encoding.
                int val = reader.readInt32();
                if (val != 0) {
                    if (val != 1) {
                        if (val != 3) {
                            if (val != 4) {
                                if (val != 5) {
                                    enumeration = null;
                                } else {
                                    enumeration = Provider2.FUSED;
                                }
                            } else {
                                enumeration = Provider2.ADDRESS;
                            }
                        } else {
                            enumeration = Provider2.UNDEFINED;
                        }
                    } else {
                        enumeration = Provider2.NETWORK;
                    }
                } else {
                    enumeration = Provider2.GPS;
                }
                this.provider = enumeration;
                return true;

            case 7:
                this.bearing = reader.readFloat();
                return true;

            case 8:
                this.speed = reader.readFloat();
                return true;
        }
        return false;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean group, Class c) throws IOException {
        if (c != null && !c.equals(Location2.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Location2.class), " does not extends ", String.valueOf(c)));
        }
        // After the guard above, c is either null or Location2.class, and both paths leave
        // queryClass null, so the field block below always runs.
        Class queryClass = null;
        output.writeUInt32(1, 24);
        if (c == null || !c.equals(Location2.class)) {
            queryClass = c;
        }
        if (queryClass == null) {
            if (latitude == null) {
                // The error and the debug text use the name Location, not Location2.
                throw new RequiredFieldException("Location", "latitude");
            }
            output.writeDouble(2, latitude);

            if (longitude == null) {
                throw new RequiredFieldException("Location", "longitude");
            }
            output.writeDouble(3, longitude);

            // Exact comparison with 0f: only a value of precisely zero is skipped, so after
            // decoding, an absent tag 4 and an explicit 0 look the same.
            if (accuracy != 0f) {
                output.writeFloat(4, accuracy);
            }

            if (time == null) {
                throw new RequiredFieldException("Location", "time");
            }
            output.writeInt64(5, time);

            if (provider != null) {
                output.writeInt32(6, provider.code);
            }

            if (bearing != 0f) {
                output.writeFloat(7, bearing);
            }
            if (speed != 0f) {
                output.writeFloat(8, speed);
            }
            if (fake) {
                output.writeBool(10, fake);
            }
            if (elapsedRealtime != 0) {
                output.writeInt64(11, elapsedRealtime);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return latitude != null
                && longitude != null
                && time != null;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter f) {
        sb.appendText("Location{");
        if (f.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        DebugStringHelper helper = new DebugStringHelper(1, sb, f);
        // The * suffix marks exactly the fields writeTo requires.
        helper.appendField(latitude, 2, "latitude*");
        helper.appendField(longitude, 3, "longitude*");
        helper.appendField(accuracy, 4, "accuracy");
        helper.appendField(time, 5, "time*");
        helper.appendField(provider, 6, "provider");
        helper.appendField(bearing, 7, "bearing");
        helper.appendField(speed, 8, "speed");
        helper.appendField(fake, 10, "fake");
        helper.appendField(elapsedRealtime, 11, "elapsedRealtime");
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    /**
     * Copies each of the nine wire fields into an instance built with the no-argument constructor.
     * The Double and Long references are shared rather than duplicated; those types are immutable,
     * so the copy cannot change through them.
     */
    public final Location2 copy() {
        Location2 m = new Location2();
        m.latitude = latitude;
        m.longitude = longitude;
        m.accuracy = accuracy;
        m.time = time;
        m.provider = provider;
        m.bearing = bearing;
        m.speed = speed;
        m.fake = fake;
        m.elapsedRealtime = elapsedRealtime;
        return m;
    }

    /**
     * Leaves every field at its default, so latitude, longitude and time are null and writeTo
     * throws until they are set.
     */
    public Location2() {

    }

}
