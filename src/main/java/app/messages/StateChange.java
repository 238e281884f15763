package app.messages;

import app.api.Identifier;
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
 * A state change of an order: the order, the new state and its log event. No file gives its wire id,
 * so it writes id 0 (as OrderMessage does) and reads only once a registry maps one; no file gives its field
 * numbers either: they run from 2 in the order callers first use the fields.
 */
public final class StateChange implements Message {
    public Identifier orderId;
    public OrderState state;
    public OrderEvent logEvent;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.state = OrderState.fromCode(input.readEnum());
            return true;
        case 4:
            this.logEvent = (OrderEvent) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(StateChange.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(StateChange.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null == orderId) {
            throw new RequiredFieldException("StateChange", "orderId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, orderId);
        if (null != state) {
            output.writeInt32(3, state.code);
        }
        if (null != logEvent) {
            output.writeGroup(4, tagged, tagged ? OrderEvent.class : null, logEvent);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (orderId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("StateChange{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orderId*", orderId);
        b.appendScalar(state, 3, "state");
        b.appendMessage(4, "logEvent", logEvent);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
