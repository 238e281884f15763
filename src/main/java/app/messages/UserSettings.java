package app.messages;

import app.api.Properties;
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
 * The driver's account settings: whether the user is registered and the emergency phone. No file gives
 * its wire id, so it writes id 0 (as OrderMessage does) and reads only once a registry maps one; no file
 * gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class UserSettings implements Message {
    public boolean registered;
    public String emergencyPhone;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.registered = input.readBool();
            return true;
        case 3:
            this.emergencyPhone = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(UserSettings.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(UserSettings.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (registered) {
            output.writeBool(2, registered);
        }
        if (null != emergencyPhone) {
            output.writeString(3, emergencyPhone);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("UserSettings{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(registered, 2, "registered");
        b.appendScalar(emergencyPhone, 3, "emergencyPhone");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    /** The editable properties, copied from these settings; changing the copy leaves these alone. */
    public final Properties toBuilder() {
        Properties properties = new Properties();
        properties.emergencyPhone = emergencyPhone;
        return properties;
    }
}
