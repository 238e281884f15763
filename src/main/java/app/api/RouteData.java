/*
 * Carries one route as plain public fields for the Message codec. readField maps field numbers 2
 * to 5 onto duration, distance, polyline and points, and returns false for any other number.
 * writeTo emits id 12050 in field 1, then only the fields that are non-null. appendFields renders
 * the same fields for toString, and points go through appendList as a list.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import text.MessageBuilder;

/**
 * One route: duration (s), distance (m), its encoded polyline and its points (Point2).
 * No file gives its field numbers; they run from 2 in the order Route reads them. The code registers
 * no wire id for it: it is 12050 in the registry (an id of the backend stand-in's range).
 */
public final class RouteData implements Message {
    public Long duration;
    public Long distance;
    public String polyline;
    public List points;

    @Override
    public final int getId() {
        return 12050;
    }

    @Override
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.duration = input.readLong();
            return true;
        case 3:
            this.distance = input.readLong();
            return true;
        case 4:
            this.polyline = input.readString();
            return true;
        case 5:
            // The points list is created lazily, so a route without points keeps null; each field
            // 5 appends one point in the order it was read.
            if (points == null) {
                points = new ArrayList();
            }
            // The nested message is cast to Point2, so a message of another type fails here with
            // ClassCastException.
            points.add((Point2)input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips this check, and any other class throws.
        if (assumedType != null && !assumedType.equals(RouteData.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RouteData.class), " does not extends ", String.valueOf(assumedType)));
        }
        // The id goes first and matches getId, so a reader can pick the type before reading the
        // other fields.
        output.writeUInt32(1, 12050);
        if (duration != null) {
            output.writeInt64(2, duration);
        }
        if (distance != null) {
            output.writeInt64(3, distance);
        }
        if (polyline != null) {
            output.writeString(4, polyline);
        }
        if (points != null) {
            for (final Object p : points) {
                // The tagged flag is passed on unchanged; only a tagged write names Point2 as the
                // assumed type.
                output.writeGroup(5, tagged, tagged ? Point2.class : null, (Point2)p);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RouteData{");
        // An empty filter prints "RouteData{..}" with no field values.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(duration, 2, "duration");
        b.appendScalar(distance, 3, "distance");
        b.appendScalar(polyline, 4, "polyline");
        b.appendList(5, "points", points);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
