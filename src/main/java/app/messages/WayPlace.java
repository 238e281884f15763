/*
 * Reads and writes a message with one required field: readField fills placeId from field 2,
 * writeTo puts the message id in field 1 and then the order in field 2, and isInitialized reports
 * whether placeId is set.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Message 1140: a payment order's new state, pushed to the session (DriverSessionViewModel's
 * navigationSubject); top-ups match it by placeId.paymentOrderId. Despite its name, placeId
 * (required, field 2) is the whole ApiPaymentOrder.
 */
public final class WayPlace implements Message {
    public ApiPaymentOrder placeId;

    @Override
    public int getId() { return 1140; }

    @Override
    public boolean readField(Reader input, FieldDescriptor field, int number) {
        // Any other field number answers false, so this message takes no field but 2.
        if (number != 2) return false;
        placeId = (ApiPaymentOrder) input.readMessage(field);
        return true;
    }

    @Override
    public void writeTo(EncoderAdapter output, boolean tagged, Class assumedType) throws IOException {
        // A null assumedType means no expected type; any class other than WayPlace throws.
        if (assumedType != null && !assumedType.equals(WayPlace.class)) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(WayPlace.class), " does not extends ", String.valueOf(assumedType)));
        }
        // The id is written before the required check, so a missing placeId throws after field 1
        // is already in output.
        output.writeUInt32(1, 1140);
        if (placeId == null) throw new RequiredFieldException("WayPlace", "placeId");
        // Tagged output names ApiPaymentOrder as the group's type; untagged output passes null.
        output.writeGroup(2, tagged, tagged ? ApiPaymentOrder.class : null, placeId);
    }

    @Override
    public boolean isInitialized() { return placeId != null; }

    @Override
    public void appendFields(MessageBuilder sb, FieldFilter fields) {
        sb.appendText("WayPlace{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        // The asterisk marks placeId as required in the debug text.
        new DebugStringHelper(1, sb, fields).appendMessage(2, "placeId*", placeId);
        sb.appendText("}");
    }

    @Override
    public String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
