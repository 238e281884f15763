package app.messages;

import app.api.Point2;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * A closed ring of map points: the outline or a hole of a heatmap polygon (PolygonStat).
 * No file gives its field numbers: points is field 2. No file gives its wire id: it is 12012 in the
 * registry (an id of the backend stand-in's range).
 */
public final class PolygonRing implements Message {
    public ArrayList<Point2> points;

    @Override // Message
    public final int getId() {
        return 12012;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        if (number != 2) {
            return false;
        }
        if (points == null) {
            points = new ArrayList<>();
        }
        points.add((Point2) input.readMessage(field));
        return true;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(PolygonRing.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(PolygonRing.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12012);
        if (null != points) {
            for (Point2 p : points) {
                output.writeGroup(2, tagged, tagged ? Point2.class : null, p);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("PolygonRing{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        new DebugStringHelper(1, sb, fields).appendList(2, "points", points);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
