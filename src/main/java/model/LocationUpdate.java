package model;

import app.api.Location2;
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
 * The driver's latest location as the session posts it to the server once the session is ready.\nThe code registers no wire id for it: it is 11944 in the registry (an id of the backend stand-in's range).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class LocationUpdate implements Message {
    public Location2 location;

    public LocationUpdate() {
    }

    public LocationUpdate(final Location2 location) {
        this.location = location;
    }

    @Override // Message
    public final int getId() {
        return 11944;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            location = (Location2) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(LocationUpdate.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(LocationUpdate.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11944);
        if (null != location) {
            output.writeGroup(2, tagged, tagged ? Location2.class : null, location);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("LocationUpdate{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "location", location);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
