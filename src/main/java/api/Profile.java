package api;

import app.api.Identifier;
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
 * One of the driver's profiles (a company account) in the session's profile list: its id and its
 * name. No file gives its wire id: it is 12030 in the registry (an id of the backend stand-in's range); no file
 * gives its field numbers either: they run from 2 in the order callers use the fields.
 */
public final class Profile implements Message {
    public Identifier id;
    public String name;

    @Override // Message
    public final int getId() {
        return 12030;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            name = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Profile.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Profile.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12030);
        if (null != id) {
            output.writeGroup(2, tagged, null, id);
        }
        if (null != name) {
            output.writeString(3, name);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Profile{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendString(3, "name", name);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
