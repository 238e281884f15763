/*
 * Carries route message 1237: an encoded route string, a duration and a distance as longs, a
 * repeated list of ApiGeoRouteLeg, and a travel mode. No field is required, so isInitialized is
 * constant true and writeTo skips whatever is null or zero instead of throwing. readField consumes
 * one field per call and appends each field-4 occurrence to routeLegs. writeTo emits the id and
 * then fields 1 to 5 in ascending order.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;

public final class ApiGeoRoute implements Message {
    public String route;
    /**
     * This is a primitive, so an absent field and an explicit zero look the same: readField leaves
     * 0 in place and writeTo omits 0.
     */
    public long duration;
    public long distance;
    /**
     * This stays null until the first leg is read. writeTo treats null and empty alike and writes
     * no field 4 for either.
     */
    public ArrayList<ApiGeoRouteLeg> routeLegs;
    public TravelMode travelMode;

    @Override
    public final int getId() {
        return 1237;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) throws IOException {
        if (field != 1) {
            if (field != 2) {
                if (field != 3) {
                    if (field != 4) {
                        if (field != 5) {
                            return false;
                        }
                        TravelMode mode;
                        // Wire codes 1 to 7 map to seven modes. Any other code, such as 0 or 8,
                        // stores null, which writeTo then omits, so an unknown mode is dropped
                        // rather than rejected.
                        switch (reader.readInt()) {
                            case 1:
                                mode = TravelMode.DRIVING;
                                break;
                            case 2:
                                mode = TravelMode.BICYCLING;
                                break;
                            case 3:
                                mode = TravelMode.FLYING;
                                break;
                            case 4:
                                mode = TravelMode.SAILING;
                                break;
                            case 5:
                                mode = TravelMode.WALKING;
                                break;
                            case 6:
                                mode = TravelMode.TRANSIT;
                                break;
                            case 7:
                                mode = TravelMode.DIRECT;
                                break;
                            default:
                                mode = null;
                                break;
                        }
                        travelMode = mode;
                        return true;
                    }
                    // The list is created lazily, so a route whose input has no field 4 keeps
                    // routeLegs null.
                    if (routeLegs == null) {
                        routeLegs = new ArrayList<>();
                    }
                    // Each field-4 occurrence adds one leg at the end, keeping wire order. The
                    // cast throws ClassCastException if the nested message is of another type.
                    routeLegs.add((ApiGeoRouteLeg) reader.readMessage(context));
                    return true;
                }
                distance = reader.readLong();
                return true;
            }
            duration = reader.readLong();
            return true;
        }
        route = reader.readString();
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(ApiGeoRoute.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(ApiGeoRoute.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 1237);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(ApiGeoRoute.class) ? null : type) == null) {
            String route = this.route;
            if (route != null) {
                writer.writeString(1, route);
            }
            long duration = this.duration;
            // A duration of 0 is never written, so after decoding it cannot be told apart from a
            // duration that was never set.
            if (duration != 0L) {
                writer.writeLong(2, duration);
            }
            long distance = this.distance;
            if (distance != 0L) {
                writer.writeLong(3, distance);
            }
            ArrayList<ApiGeoRouteLeg> routeLegs = this.routeLegs;
            if (routeLegs != null) {
                int size = routeLegs.size();
                for (int i = 0; i < size; i++) {
                    // The leg class is handed to the writer only when typed is set; otherwise null
                    // is passed as the type.
                    writer.writeMessage(4, typed, typed ? ApiGeoRouteLeg.class : null, routeLegs.get(i));
                }
            }
            TravelMode travelMode = this.travelMode;
            if (travelMode != null) {
                // The mode is encoded from the constant's value field, not from the 1-7 switch in
                // readField. A mode therefore survives a round trip only when its value equals the
                // code that switch maps back to it.
                writer.writeEnum(5, travelMode.value);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("ApiGeoRoute{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        // No label carries an asterisk, because none of the five fields is required.
        printer.printString(1, "route", route);
        printer.printValue(duration, 2, "duration");
        printer.printValue(distance, 3, "distance");
        printer.printList(4, "routeLegs", routeLegs);
        printer.printValue(travelMode, 5, "travelMode");
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
