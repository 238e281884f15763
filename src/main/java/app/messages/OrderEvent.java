/*
 * Carries one order-log entry between the wire and its two fields. readField turns field 2 into an
 * OrderState and field 3 into a time, writeTo emits id 248 as field 1 and then whichever of the
 * two fields is set, and appendFields and toString print them.
 */
package app.messages;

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
 * One entry of an order's log: the state the order reached and when (server time, ms).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class OrderEvent implements Message {
    public OrderState state;
    public Long time;

    @Override // Message
    public final int getId() {
        return 248;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            // fromCode maps the wire int back to a state. An unknown code, say 42, gives null, so
            // the state then counts as absent and writeTo later skips field 2.
            state = OrderState.fromCode(input.readInt32());
            return true;
        case 3:
            this.time = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // Only a null assumedType or exactly OrderEvent.class is accepted; any other class throws
        // before output.
        if ((null != assumedType) && (!assumedType.equals(OrderEvent.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderEvent.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 248);
        if (null != state) {
            // The state is written by its code, not its ordinal, so ARRIVED goes out as 4.
            output.writeInt32(2, state.code);
        }
        if (null != time) {
            output.writeInt64(3, time);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderEvent{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(state, 2, "state");
        b.appendScalar(time, 3, "time");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
