/*
 * Message 313 carries an optional profile Identifier under field 2 and a repeated list of
 * RecentPlace under field 3. readField sets the identifier or appends one place per call. writeTo
 * emits the id, then the identifier if present, then each place in list order. Nothing is
 * required, so isInitialized is constant true and neither debug label has an asterisk.
 */
package app.messages;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.FieldDescriptor;
import text.MessageBuilder;
import app.api.Identifier;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;

public final class PassengerRecentPlaces implements Message {
    public Identifier profileId;
    public ArrayList<RecentPlace> places;

    @Override
    public final int getId() {
        return 313;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor context, int field) {
        // Fields 2 and 3 are handled. Field 1 and any other number return false.
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            // The list is created on the first place, so it stays null when field 3 never appears.
            if (places == null) {
                places = new ArrayList<>();
            }
            places.add((RecentPlace) reader.readMessage(context));
        } else {
            // A later field 2 replaces an identifier read earlier.
            profileId = (Identifier) reader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(PassengerRecentPlaces.class)) {
            throw new RuntimeException(TextJoiner.concat(String.valueOf(PassengerRecentPlaces.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeUnsigned(1, 313);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(PassengerRecentPlaces.class) ? null : type) == null) {
            Identifier profileId = this.profileId;
            // A null profileId is omitted, so it reads back as null.
            if (profileId != null) {
                writer.writeMessage(2, typed, typed ? Identifier.class : null, profileId);
            }
            ArrayList<RecentPlace> places = this.places;
            if (places != null) {
                int size = places.size();
                for (int i = 0; i < size; i++) {
                    // Each place is its own field-3 occurrence. An empty list writes nothing and
                    // reads back as null.
                    writer.writeMessage(3, typed, typed ? RecentPlace.class : null, places.get(i));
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
        out.append("PassengerRecentPlaces{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        DebugStringHelper printer = new DebugStringHelper(1, out, depth);
        printer.printMessage(2, "profileId", profileId);
        printer.printList(3, "places", places);
        out.append("}");
    }

    @Override
    public final String toString() {
        MessageBuilder out = new MessageBuilder();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
