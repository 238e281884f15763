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
import text.MessageBuilder;

/**
 * Profiles (and companies) an account can sign in with; pending while the server still gathers them,
 * allowsNew when the driver may create another. count and size are the number of profiles.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id: it is 11938 in the registry (an id of the backend stand-in's range).
 */
public final class ProfileList implements Message {
    public boolean pending;
    public ArrayList<Message> profiles;
    public boolean allowsNew;
    /** Set when the driver must pick from the list even with one profile; not on the wire. */
    public boolean restricted;

    public int count() {
        return profiles == null ? 0 : profiles.size();
    }

    public int size() {
        return count();
    }

    @Override // Message
    public final int getId() {
        return 11938;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.pending = input.readBool();
            return true;
        case 3:
            if (profiles == null) {
                profiles = new ArrayList<>();
            }
            profiles.add((Message) input.readMessage(field));
            return true;
        case 4:
            this.allowsNew = input.readBool();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ProfileList.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ProfileList.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11938);
        if (pending) {
            output.writeBool(2, pending);
        }
        if (null != profiles) {
            for (Message item : profiles) {
                output.writeGroup(3, tagged, null, item);
            }
        }
        if (allowsNew) {
            output.writeBool(4, allowsNew);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ProfileList{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(pending, 2, "pending");
        b.appendMessage(3, "profiles", profiles);
        b.appendScalar(allowsNew, 4, "allowsNew");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
