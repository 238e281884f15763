/*
 * Message with id 675 for a directions lookup. Its fields are repeated Point2 waypoints (field 2),
 * a required departure time (3), a required traffic model (4), an optional TravelMode (5),
 * repeated Place entries (6) and repeated RouteAvoidance values (7). readField appends to the list
 * fields, creating each list on first use, and decodes the inline enums to constants or null.
 * writeTo writes the id and then the fields in number order, throwing RequiredFieldException when
 * departureTime or trafficModel is null; isInitialized checks the same two fields.
 */
package app.api;

import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.messages.RouteAvoidance;
import app.messages.TravelMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.filter.FieldFilter;
import text.MessageBuilder;

public final class DirectionsRequest implements Message
{
    /**
     * Stays null until the first field 2 is read; each entry is cast to Point2 when written.
     */
    public ArrayList waypoints;
    public Long departureTime;
    public TrafficModel trafficModel;
    public TravelMode travelMode; // (0/null)
    /**
     * Declared as List but created as an ArrayList by readField; each element is cast to Place on
     * write.
     */
    public List wayPlaces; // (0/null)
    /**
     * May hold null entries for unknown avoidance numbers; writeTo skips those entries.
     */
    public ArrayList avoid; // (0/null)

    @Override // Message
    public final int getId() {
        return 675;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws ParseException2 {
        switch(number) {
        case 2:
            if (waypoints == null) {
                waypoints = new ArrayList();
            }
            // Each field 2 occurrence appends one Point2, so the list keeps the order the points
            // arrived in.
            waypoints.add((Point2)input.readMessage(field));
            return true;
        case 3:
            departureTime = input.readInt64();
            return true;
        case 4:
            {
                final TrafficModel value;
                switch(input.readEnum()) {
                // Unlike the other inline enums here, 0 maps to a constant, BEST_GUESS, so a zero
                // on the wire sets a value; numbers above 2 or below 0 give null.
                case 0:
                    value = TrafficModel.BEST_GUESS;
                    break;
                case 1:
                    value = TrafficModel.PESSIMISTIC;
                    break;
                case 2:
                    value = TrafficModel.OPTIMISTIC;
                    break;
                default:
                    value = null;
                    break;
                }
                trafficModel = value;
                return true;
            }
        case 5:
            // Travel mode mapping is left to TravelMode.fromValue, unlike the inline switches
            // here.
            travelMode = TravelMode.fromValue(input.readEnum());
            return true;
        case 6:
            if (wayPlaces == null) {
                wayPlaces = new ArrayList();
            }
            wayPlaces.add((Place)input.readMessage(field));
            return true;
        case 7:
            {
                if (avoid == null) {
                    avoid = new ArrayList();
                }
                final ArrayList list = avoid;
                final RouteAvoidance element;
                switch(input.readEnum()) {
                case 1:
                    element = RouteAvoidance.TOLLS;
                    break;
                case 2:
                    element = RouteAvoidance.HIGHWAYS;
                    break;
                case 3:
                    element = RouteAvoidance.FERRIES;
                    break;
                // Unknown numbers still add an element, a null, so the list has one entry per
                // field 7 read; the input 1, 5, 3 yields TOLLS, null, FERRIES.
                default:
                    element = null;
                    break;
                }
                list.add(element);
            }
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DirectionsRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DirectionsRequest.class), " does not extends ", String.valueOf(assumedType)));
        }

        output.writeUInt32(1, 675);
        final Class encodedType;
        if ((null != assumedType) && (assumedType.equals(DirectionsRequest.class))) {
            encodedType = null;
        }
        else {
            encodedType = assumedType;
        }

        if (null == encodedType) {

            if (null != waypoints) {
                for (final Object i : waypoints) {
                    final Point2 point = (Point2)i;
                    // With tagged set, Point2.class is passed as the assumed type of each nested
                    // write; without it, null is passed.
                    output.writeGroup(2, tagged, tagged ? Point2.class : null, point);
                }
            }

            // Checked only after the waypoints were written, so a missing departureTime throws
            // with the id and any waypoints already in the output.
            if (null == departureTime) {
                throw new RequiredFieldException("DirectionsRequest", "departureTime");
            }
            output.writeInt64(3, departureTime);

            // A trafficModel left null by an unknown wire number also makes the next write throw
            // here.
            if (null == trafficModel) {
                throw new RequiredFieldException("DirectionsRequest", "trafficModel");
            }
            output.writeInt32(4, trafficModel.number);

            if (null != travelMode) {
                // TravelMode is written through its value field, the same kind of number that
                // TravelMode.fromValue reads.
                output.writeInt32(5, travelMode.value);
            }
            if (wayPlaces != null) {
                for (final Object i : wayPlaces) {
                    final Place place = (Place)i;
                    output.writeGroup(6, tagged, tagged ? Place.class : null, place);
                }
            }
            if (null != avoid) {
                for (final Object i : avoid) {
                    final RouteAvoidance avoidance = (RouteAvoidance)i;
                    // Null entries are skipped, so the list TOLLS, null, FERRIES writes two field
                    // 7 entries.
                    if (null != avoidance) {
                        output.writeInt32(7, avoidance.number);
                    }
                }
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        // Mirrors the two checks that make writeTo throw; the list fields and travelMode are
        // optional.
        return (departureTime != null) && (trafficModel != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DirectionsRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendList(2, "waypoints", waypoints);
        b.appendScalar(departureTime, 3, "departureTime*");
        b.appendScalar(trafficModel, 4, "trafficModel*");
        b.appendScalar(travelMode, 5, "travelMode");
        b.appendList(6, "wayPlaces", wayPlaces);
        // The enum list uses appendScalarList, while the message lists above use appendList.
        b.appendScalarList(7, "avoid", avoid);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
