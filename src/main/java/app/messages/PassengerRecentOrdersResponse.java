/*
 * Message 283 wraps a repeated list of RecentOrder under field 2 and nothing else. Each field-2
 * occurrence that is read adds one order at the end of the list. writeTo emits the id and then
 * every order in list order. No field is required, so isInitialized is constant true.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;

public final class PassengerRecentOrdersResponse implements Message {
    public ArrayList<RecentOrder> orders;

    @Override
    public final int getId() {
        return 283;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) {
        // Any field number other than 2 returns false and leaves orders untouched.
        if (field != 2) {
            return false;
        }
        // The list is created on the first order, so a response with no orders keeps it null.
        if (orders == null) {
            orders = new ArrayList<>();
        }
        // The cast throws ClassCastException if the nested message is not a RecentOrder.
        orders.add((RecentOrder) reader.readMessage(context));
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(PassengerRecentOrdersResponse.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(PassengerRecentOrdersResponse.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 283);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(PassengerRecentOrdersResponse.class) ? null : type) == null) {
            ArrayList<RecentOrder> orders = this.orders;
            // With a null or empty list only the id is written, and reading that back leaves
            // orders null.
            if (orders != null) {
                int size = orders.size();
                for (int i = 0; i < size; i++) {
                    // The RecentOrder class is passed only when typed is set; otherwise null is
                    // passed.
                    writer.writeMessage(2, typed, typed ? RecentOrder.class : null, orders.get(i));
                }
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder out, FieldFilter depth) {
        out.append("PassengerRecentOrdersResponse{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        new DebugStringHelper(1, out, depth).printList(2, "orders", orders);
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
