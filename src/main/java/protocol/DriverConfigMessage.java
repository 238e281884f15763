package protocol;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.VehicleState;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import protocol.BonusMessage;
import text.MessageBuilder;

/**
 * Message 144, the driver's user (vehicle state with the driver profile) and the bonus in force;\nthe session stores the user, reapplies the profile and publishes the bonus (absent when null).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class DriverConfigMessage implements Message {
    public VehicleState user;
    public BonusMessage bonus;

    @Override // Message
    public final int getId() {
        return 144;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            user = (VehicleState) input.readMessage(field);
            return true;
        case 3:
            bonus = (BonusMessage) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(DriverConfigMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverConfigMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 144);
        if (null != user) {
            output.writeGroup(2, tagged, tagged ? VehicleState.class : null, user);
        }
        if (null != bonus) {
            output.writeGroup(3, tagged, tagged ? BonusMessage.class : null, bonus);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DriverConfigMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "user", user);
        b.appendMessage(3, "bonus", bonus);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
