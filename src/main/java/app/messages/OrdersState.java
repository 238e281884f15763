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
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * The state of the driver's orders as the server sends it: the orders the driver holds, each one's details
 * and the one the driver is on (activeOrderId). No file gives its wire id: it is 11960 in the registry (an id of the
 * backend stand-in's range); no file gives its field numbers either: they run from 2 in the order
 * callers first use the fields.
 */
public final class OrdersState implements Message {
    public ArrayList<Order> orders;
    public Identifier activeOrderId;
    /** The taximeter of the order the driver is on, as the server counts it while the ride runs (null otherwise). */
    public Taximeter taximeter;
    /** Each order's details (OrderDetails: its route, notes, options), in the order of orders. */
    public ArrayList<OrderDetails> details;

    @Override // Message
    public final int getId() {
        return 11960;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            if (orders == null) {
                orders = new ArrayList<>();
            }
            orders.add((Order) input.readMessage(field));
            return true;
        case 3:
            this.activeOrderId = (Identifier) input.readMessage(field);
            return true;
        case 4:
            this.taximeter = (Taximeter) input.readMessage(field);
            return true;
        case 5:
            if (details == null) {
                details = new ArrayList<>();
            }
            details.add((OrderDetails) input.readMessage(field));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(OrdersState.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrdersState.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11960);
        if (null != orders) {
            for (Order item : orders) {
                output.writeGroup(2, tagged, tagged ? Order.class : null, item);
            }
        }
        if (null != activeOrderId) {
            output.writeGroup(3, tagged, tagged ? Identifier.class : null, activeOrderId);
        }
        if (null != taximeter) {
            output.writeGroup(4, tagged, tagged ? Taximeter.class : null, taximeter);
        }
        if (null != details) {
            for (OrderDetails item : details) {
                output.writeGroup(5, tagged, tagged ? OrderDetails.class : null, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrdersState{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "orders", orders);
        b.appendMessage(3, "activeOrderId", activeOrderId);
        b.appendMessage(4, "taximeter", taximeter);
        b.appendMessage(5, "details", details);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
