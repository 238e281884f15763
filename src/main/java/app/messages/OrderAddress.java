/*
 * Holds one server-pushed chat message and moves it between the wire and its object fields.
 * readField fills the fields one field number at a time, and writeTo emits the message id 799 as
 * field 1 and then each set field under the numbers readField accepts. appendFields and toString
 * render the message for debugging. The two parts of userRef travel as separate fields 2 and 3,
 * and both go through key(), which the two read cases share.
 */
package app.messages;

import app.api.Identifier;
import app.api.MessageKey;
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
 * Message 799, a chat message pushed by the server (DnsEventHandler; RouteIdentity reads it): the
 * server's key of it (userRef), its text (name), the chat (pickup), the other party (dropoff) and
 * its author (ownerId). No file gives its field numbers; they run from 2 in the order
 * RouteIdentity reads the fields, userRef's two parts as fields 2 (time) and 3 (message id).
 */
public final class OrderAddress implements Message {
    public MessageKey userRef;
    public String name;
    public Identifier pickup;
    public Identifier dropoff;
    public Identifier ownerId;

    @Override // Message
    public final int getId() {
        return 799;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Numbers 2 and 3 fill the two parts of userRef, and 4 to 7 each set one field, so a
        // number sent twice keeps the later value. Any other number, 1 included, changes nothing
        // and returns false.
        switch (number) {
        case 2:
            key().timeExternal = input.readInt64();
            return true;
        case 3:
            key().messageId = (Identifier) input.readMessage(field);
            return true;
        case 4:
            name = input.readString();
            return true;
        case 5:
            pickup = (Identifier) input.readMessage(field);
            return true;
        case 6:
            dropoff = (Identifier) input.readMessage(field);
            return true;
        case 7:
            ownerId = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    /**
     * Creates userRef when the first of fields 2 and 3 is read, so the second fills the same
     * object. userRef stays null if neither field arrives.
     */
    private MessageKey key() {
        if (userRef == null) userRef = new MessageKey();
        return userRef;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType, or exactly OrderAddress.class, passes; any other class throws before
        // anything is written.
        if ((null != assumedType) && (!assumedType.equals(OrderAddress.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(OrderAddress.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 799);
        // Each part of userRef is written only when userRef and that part are both set, so a key
        // holding only a time writes field 2 alone.
        if (null != userRef && null != userRef.timeExternal) output.writeInt64(2, userRef.timeExternal);
        // With tagged true the nested Identifier is written with its class; with tagged false the
        // class argument is null.
        if (null != userRef && null != userRef.messageId) output.writeMessage(3, tagged, tagged ? Identifier.class : null, userRef.messageId);
        if (null != name) output.writeString(4, name);
        if (null != pickup) output.writeMessage(5, tagged, tagged ? Identifier.class : null, pickup);
        if (null != dropoff) output.writeMessage(6, tagged, tagged ? Identifier.class : null, dropoff);
        if (null != ownerId) output.writeMessage(7, tagged, tagged ? Identifier.class : null, ownerId);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("OrderAddress{");
        // An empty filter prints OrderAddress{..} with no field values.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // A null userRef shows both key parts as null rather than failing.
        b.appendScalar(userRef == null ? null : userRef.timeExternal, 2, "timeExternal");
        b.appendScalar(userRef == null ? null : userRef.messageId, 3, "messageId");
        b.appendString(4, "name", name);
        b.appendScalar(pickup, 5, "pickup");
        b.appendScalar(dropoff, 6, "dropoff");
        b.appendScalar(ownerId, 7, "ownerId");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
