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
 * One stop of an order's route: where it is (location), its address and label, and the point to
 * navigate to (destination).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * The code registers no wire id for it: it is 11950 in the registry (an id after the backend stand-in's range).
 */
public final class RouteSegment implements Message {
    public Address2 address;
    public String label;
    public Location2 location;
    public Point2 destination;
    /**
     * How far the stop's address is resolved, as the address lines read it (ResultBuilder). Not on
     * the wire: the server sends the stop's address, so a stop is RESOLVED.
     */
    public model.ResolveState start = model.ResolveState.RESOLVED;

    @Override // Message
    public final int getId() {
        return 11950;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            address = (Address2) input.readMessage(field);
            return true;
        case 3:
            this.label = input.readString();
            return true;
        case 4:
            location = (Location2) input.readMessage(field);
            return true;
        case 5:
            destination = (Point2) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(RouteSegment.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RouteSegment.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11950);
        if (null != address) {
            output.writeGroup(2, tagged, tagged ? Address2.class : null, address);
        }
        if (null != label) {
            output.writeString(3, label);
        }
        if (null != location) {
            output.writeGroup(4, tagged, tagged ? Location2.class : null, location);
        }
        if (null != destination) {
            output.writeGroup(5, tagged, tagged ? Point2.class : null, destination);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RouteSegment{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "address", address);
        b.appendScalar(label, 3, "label");
        b.appendMessage(4, "location", location);
        b.appendMessage(5, "destination", destination);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
