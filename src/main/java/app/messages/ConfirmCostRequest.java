/*
 * Carries an order's id and, optionally, its cost for confirmation. readField fills the two fields
 * from a Reader by field number, and writeTo emits the wire id and then both fields. isInitialized
 * and writeTo apply the same rule: orderId must be set.
 */
package app.messages;

import app.api.Identifier;
import app.api.Money;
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
 * Confirms the cost of an order. No file gives its wire id: it is 11961 in the registry (an id of the
 * backend stand-in's range); no file gives its field numbers either: they run from 2 in the order callers
 * first use the fields.
 */
public final class ConfirmCostRequest implements Message {
    public Identifier orderId;
    public Money cost;

    @Override // Message
    public final int getId() {
        return 11961;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Numbers 2 and 3 each read a nested message; any other number returns false and sets
        // nothing.
        switch (number) {
        case 2:
            this.orderId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.cost = (Money) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A non-null assumedType other than this class throws before anything is written.
        if ((null != assumedType) && (!assumedType.equals(ConfirmCostRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ConfirmCostRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Field 1 holds the wire id, ahead of the payload fields.
        output.writeUInt32(1, 11961);
        // A missing orderId throws RequiredFieldException here, after field 1 is already in the
        // output; a null cost is simply left out.
        if (null == orderId) {
            throw new RequiredFieldException("ConfirmCostRequest", "orderId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, orderId);
        if (null != cost) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, cost);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        // True exactly when writeTo's required check would pass.
        return (orderId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ConfirmCostRequest{");
        // An empty filter prints ConfirmCostRequest{..} with no fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The asterisk marks the required field in the debug text.
        b.appendMessage(2, "orderId*", orderId);
        b.appendMessage(3, "cost", cost);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
