/*
 * Holds one order-state update as a Message. readField fills the fields by number as a Reader
 * walks the input, and writeTo writes them back out. appendFields and toString render the same
 * fields as debug text. Every field is optional, so readField and writeTo each touch only what is
 * present, and isInitialized accepts any combination. The two enum fields travel as their code
 * values and are turned back into constants through fromCode.
 */
package app.messages;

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
 * Updates an order's state for a user: state, place, reason, comment and extra. No file gives its wire
 * id: it is 11945 in the registry (an id of the backend stand-in's range); no file gives its
 * field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class OrderStateUpdateRequest implements Message {
    public Identifier userId;
    public OrderState state;
    public Message place;
    public AllowedReason reason;
    public String comment;
    public Message extra;

    @Override // Message
    public final int getId() {
        return 11945;
    }

    /**
     * Each case consumes exactly one value for its number, and a repeated number overwrites the
     * earlier value. A number outside 2..7 returns false without reading anything, which tells the
     * caller this class did not take that field.
     */
    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.userId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.state = OrderState.fromCode(input.readEnum());
            return true;
        case 4:
            this.place = (Message) input.readMessage(field);
            return true;
        case 5:
            this.reason = AllowedReason.fromCode(input.readEnum());
            return true;
        case 6:
            this.comment = input.readString();
            return true;
        case 7:
            this.extra = (Message) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    /**
     * A non-null assumedType must be exactly this class, so a supertype such as Message.class
     * still throws. Field 1 then carries 11945, the same id getId returns, ahead of fields 2 to 7.
     * Each of those is written only when it is non-null.
     */
    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(OrderStateUpdateRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderStateUpdateRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11945);
        if (null != userId) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, userId);
        }
        if (null != state) {
            output.writeInt32(3, state.code);
        }
        // place and extra are declared only as Message and pass a null type even when tagged,
        // while userId passes Identifier.class when tagged.
        if (null != place) {
            output.writeGroup(4, tagged, null, place);
        }
        if (null != reason) {
            output.writeInt32(5, reason.code);
        }
        if (null != comment) {
            output.writeString(6, comment);
        }
        if (null != extra) {
            output.writeGroup(7, tagged, null, extra);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    /**
     * With an empty filter only the name and "..}" are printed, giving
     * OrderStateUpdateRequest{..}. Otherwise the helper adds each field under its wire number.
     * toString uses FieldFilter.DEFAULT.
     */
    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderStateUpdateRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "userId", userId);
        b.appendScalar(state, 3, "state");
        b.appendMessage(4, "place", place);
        b.appendScalar(reason, 5, "reason");
        b.appendScalar(comment, 6, "comment");
        b.appendMessage(7, "extra", extra);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
