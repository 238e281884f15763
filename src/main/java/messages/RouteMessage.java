/*
 * Carries a route for a trip to the server: the trip's Identifier, start and end points, a comment
 * and route options. readField fills the fields from wire numbers 2 to 6, and writeTo writes them
 * under the same numbers after field 1 holds the message id 0 that getId also returns.
 * appendFields builds the debug text that toString returns, using the default filter.
 */
package messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;
import app.api.Identifier;

/**
 * Sends a route to the server: the trip it is for, its start and end, the comment and the route options.
 * No file gives its wire id or field numbers: fields run from 2 in the order callers set them.
 * It writes id 0, and is read only once a registry maps an id to it.
 */
public final class RouteMessage implements Message {
    public Identifier id;
    /**
     * start, end and options are plain Objects: writeTo sends each only when it is a Message, so
     * any other value set here is silently left off the wire.
     */
    public Object start;
    public Object end;
    public String comment;
    public Object options;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Any number outside 2 to 6 returns false and leaves every field unchanged.
        switch (number) {
        case 2:
            id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            start = input.readMessage(field);
            return true;
        case 4:
            end = input.readMessage(field);
            return true;
        case 5:
            comment = input.readString();
            return true;
        case 6:
            options = input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType is accepted; any class other than RouteMessage is an error, since
        // nothing extends this final class.
        if ((null != assumedType) && (!assumedType.equals(RouteMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RouteMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != id) {
            // Only id passes its class when tagged; start, end and options always pass null, so
            // they are written without a type.
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (start instanceof Message) {
            output.writeGroup(3, tagged, null, (Message) start);
        }
        if (end instanceof Message) {
            output.writeGroup(4, tagged, null, (Message) end);
        }
        if (null != comment) {
            output.writeString(5, comment);
        }
        if (options instanceof Message) {
            output.writeGroup(6, tagged, null, (Message) options);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RouteMessage{");
        // An empty filter gives "RouteMessage{..}" and lists no field.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        // start, end and options are printed as scalars here, although writeTo sends them as
        // nested messages.
        b.appendScalar(start, 3, "start");
        b.appendScalar(end, 4, "end");
        b.appendScalar(comment, 5, "comment");
        b.appendScalar(options, 6, "options");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
