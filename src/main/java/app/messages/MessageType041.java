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
 * Message 291 of the registry, built by MessageFactory5 kind 14: the answer to a RoutePointsRequest (290),
 * the points of the order's route in their order (the order details' map marks the first as the pick-up and
 * the last as the drop-off). No file gives its field numbers: they run from 2.
 */
public final class MessageType041 implements Message {
    public ArrayList<Point2> points;

    @Override // Message
    public int getId() {
        return 291;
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
        if ((null != assumedType) && (!assumedType.equals(MessageType041.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(MessageType041.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 291);
        if (null != points) {
            for (Point2 item : points) {
                output.writeGroup(2, tagged, tagged ? Point2.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("MessageType041{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "points", points);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
