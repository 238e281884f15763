/*
 * Account message that converts itself to and from the wire through the Message interface.
 * readField fills one field per number from 2 to 9. writeTo first writes the wire id as field 1,
 * then each non-null field under the same number. appendFields prints the fields in that same
 * order, and toString runs it with the default filter. No field is required, so isInitialized
 * always returns true.
 */
package app.api;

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
 * The signed-in driver's account: contact data and avatar image bytes; token goes with a contact change.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 * No file gives its wire id: it is 12011 in the registry (an id of the backend stand-in's range).
 */
public final class Account implements Message {
    public String phone;
    public String name;
    public byte[] avatar;
    public String email;
    public Identifier id;
    /** The account details and settings: the personal info screen keeps them as stored when it saves. */
    public Message details;
    public String token;
    public Message settings;

    @Override // Message
    public final int getId() {
        // writeTo writes this same id as field 1, so the two numbers must change together.
        return 12011;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // The cases match the numbers used in writeTo and appendFields. For any other number it
        // returns false, which tells the caller that this class did not take the field.
        switch (number) {
        case 2:
            this.phone = input.readString();
            return true;
        case 3:
            this.name = input.readString();
            return true;
        case 4:
            this.avatar = input.readBytes();
            return true;
        case 5:
            this.email = input.readString();
            return true;
        case 6:
            // The cast throws ClassCastException if a message of another type arrives under number
            // 6.
            id = (Identifier) input.readMessage(field);
            return true;
        case 7:
            this.token = input.readString();
            return true;
        case 8:
            this.details = input.readMessage(field);
            return true;
        case 9:
            this.settings = input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips this check. Any class other than Account is refused before
        // anything is written.
        if ((null != assumedType) && (!assumedType.equals(Account.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Account.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 12011);
        if (null != phone) {
            output.writeString(2, phone);
        }
        if (null != name) {
            output.writeString(3, name);
        }
        if (null != avatar) {
            output.writeBytes(4, avatar);
        }
        if (null != email) {
            output.writeString(5, email);
        }
        if (null != id) {
            // When tagged, the id is written together with its Identifier class. details and
            // settings pass null instead, because their declared type is only Message.
            output.writeGroup(6, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != token) {
            output.writeString(7, token);
        }
        if (null != details) {
            output.writeGroup(8, tagged, null, details);
        }
        if (null != settings) {
            output.writeGroup(9, tagged, null, settings);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Account{");
        // An empty filter prints "Account{..}" and leaves out every field.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(phone, 2, "phone");
        b.appendScalar(name, 3, "name");
        // The avatar is printed as its length and never as raw bytes; for example, a 3-byte avatar
        // shows as "3 bytes".
        b.appendScalar(avatar == null ? null : avatar.length + " bytes", 4, "avatar");
        b.appendScalar(email, 5, "email");
        b.appendMessage(6, "id", id);
        b.appendScalar(token, 7, "token");
        b.appendMessage(8, "details", details);
        b.appendMessage(9, "settings", settings);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
