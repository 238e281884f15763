/*
 * Message 234 pairs an optional Passenger (field 2) with a repeated list of FavoriteAddress (field
 * 3). Neither part is required, so writeTo skips whatever is absent and isInitialized is constant
 * true. Addresses are appended in the order their fields arrive. They are written back in list
 * order, each as a separate field-3 occurrence.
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

public final class FoundPassenger implements Message {
    public Passenger passenger;
    public ArrayList<FavoriteAddress> favoriteAddresses;

    @Override
    public final int getId() {
        return 234;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) {
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            // The list is created on the first address, so it stays null when field 3 never
            // appears.
            if (favoriteAddresses == null) {
                favoriteAddresses = new ArrayList<>();
            }
            favoriteAddresses.add((FavoriteAddress) reader.readMessage(context));
        } else {
            // A later field 2 replaces any passenger read earlier.
            passenger = (Passenger) reader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(FoundPassenger.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(FoundPassenger.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 234);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(FoundPassenger.class) ? null : type) == null) {
            Passenger passenger = this.passenger;
            if (passenger != null) {
                // The Passenger class is passed to the writer only when typed is set.
                writer.writeMessage(2, typed, typed ? Passenger.class : null, passenger);
            }
            ArrayList<FavoriteAddress> favoriteAddresses = this.favoriteAddresses;
            if (favoriteAddresses != null) {
                int size = favoriteAddresses.size();
                for (int i = 0; i < size; i++) {
                    // A null list and an empty list both write nothing, and either one reads back
                    // as null.
                    writer.writeMessage(3, typed, typed ? FavoriteAddress.class : null, favoriteAddresses.get(i));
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
        out.append("FoundPassenger{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printMessage(2, "passenger", passenger);
        printer.printList(3, "favoriteAddresses", favoriteAddresses);
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
