/*
 * Carries a user id together with two repeated lists: nested group messages and payment method
 * codes. readField appends one element per occurrence of field 3 or 4 and replaces id on each
 * occurrence of field 2. writeTo writes the wire id 1185, then the id, then every group, then each
 * non-null method as its code. A null list means no occurrence of that field was read or set; an
 * empty list writes nothing.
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
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * A user and the groups (payment accounts) found for them, and the ways of paying they can use (methods).
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class UserLocation implements Message {
    public Identifier id;
    public ArrayList<Message> groups;
    public java.util.ArrayList<PaymentMethodType> methods;

    @Override // Message
    public final int getId() {
        // Has to match the 1185 that writeTo writes under field 1.
        return 1185;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            // The list is created on first use. Reading more input into the same instance appends
            // to the existing list rather than replacing it.
            if (groups == null) {
                groups = new ArrayList<>();
            }
            groups.add((Message) input.readMessage(field));
            return true;
        case 4:
            if (methods == null) {
                methods = new java.util.ArrayList<>();
            }
            // The int is read from the wire and converted through fromCode. Whatever it returns is
            // stored as it is, and null entries are dropped later in writeTo.
            methods.add(PaymentMethodType.fromCode(input.readInt32()));
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(UserLocation.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(UserLocation.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 1185);
        if (null != id) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != groups) {
            for (Message item : groups) {
                // Elements are typed only as Message, so no assumed type is passed and each
                // group's check accepts any class.
                output.writeGroup(3, tagged, null, item);
            }
        }
        if (null != methods) {
            for (PaymentMethodType item : methods) {
                // For example, methods holding [A, null, B] writes two field-4 entries, A's code
                // and then B's code.
                if (item != null) {
                    output.writeInt32(4, item.code);
                }
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("UserLocation{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        // The whole list is handed to appendMessage, so groups render as nested messages, while
        // methods render through appendScalar.
        b.appendMessage(3, "groups", groups);
        b.appendScalar(methods, 4, "methods");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
