package app.messages;

import app.debug.DebugDepth;
import app.encoding.MessageWriter;
import app.format.FieldPrinter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.text.DebugBuilder;
import app.types.ApiId;
import app.util.Strings;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Message with id 313 holding an optional profile id and a repeatable list of recent places.
 */
public final class PassengerRecentPlaces implements Message {
    public ApiId profileId;
    public ArrayList<RecentPlace> places;

    @Override
    public final int getId() {
        return 313;
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int field) {
        // Field 2 is the profile id and field 3 a place entry; other numbers return false.
        if (field != 2) {
            if (field != 3) {
                return false;
            }
            // Created on the first place entry, so it stays null when no places arrive.
            if (places == null) {
                places = new ArrayList<>();
            }
            // Repeated field 3 entries append in arrival order.
            places.add((RecentPlace) reader.readMessage(context));
        } else {
            profileId = (ApiId) reader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(PassengerRecentPlaces.class)) {
            throw new RuntimeException(Strings.concat(String.valueOf(PassengerRecentPlaces.class), " does not extends ", String.valueOf(type)));
        }
        // The id under field 1 is written first, even when both optional fields are null.
        writer.writeUnsigned(1, 313);
        // Fields are written only when no other type is requested.
        if ((type != null && type.equals(PassengerRecentPlaces.class) ? null : type) == null) {
            ApiId profileId = this.profileId;
            // profileId is optional here, so null is skipped instead of throwing.
            if (profileId != null) {
                writer.writeMessage(2, typed, typed ? ApiId.class : null, profileId);
            }
            ArrayList<RecentPlace> places = this.places;
            if (places != null) {
                int size = places.size();
                // One field 3 entry per place, mirroring the append in readField.
                for (int i = 0; i < size; i++) {
                    writer.writeMessage(3, typed, typed ? RecentPlace.class : null, places.get(i));
                }
            }
        }
    }

    @Override
    public final boolean isComplete() {
        // Always complete because neither field is required.
        return true;
    }

    @Override
    public final void describe(DebugBuilder out, DebugDepth depth) {
        out.append("PassengerRecentPlaces{");
        if (depth.isCollapsed()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(1, out, depth);
        printer.printMessage(2, "profileId", profileId);
        printer.printList(3, "places", places);
        out.append("}");
    }

    @Override
    public final String toString() {
        DebugBuilder out = new DebugBuilder();
        describe(out, DebugDepth.DEFAULT);
        return out.toString();
    }
}
