/*
 * Account response message, wire id 1930, that adds optional firstName, lastName, email and
 * phoneNumber to the fields of its superclass. writeTo emits the id under tag 1, then calls
 * writeFields, which writes the superclass's fields before these four. readField claims only tags
 * 2 to 5. appendFields prints the class name, the superclass's fields and then these fields.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class OrangeMoneyAccountResponseData extends StripeAccountResponseBase {
    // Fields
    public String email;      // 4
    public String firstName;  // 2
    public String lastName;   // 3
    public String phoneNumber;// 5

    public OrangeMoneyAccountResponseData() {}

    @Override
    public final void writeFields(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Turning this class into null passes null on to the superclass too. Any other non-null
        // class reaches the superclass unchanged and skips the four writes below.
        if (c != null && c.equals(OrangeMoneyAccountResponseData.class)) {
            c = null;
        }
        super.writeFields(output, inline, c);
        if (c == null) {
            // Written in tag order 2 to 5, not in declaration order; each null field is simply
            // omitted.
            if (firstName != null) {
                output.writeString(2, firstName);
            }
            if (lastName != null) {
                output.writeString(3, lastName);
            }
            if (email != null) {
                output.writeString(4, email);
            }
            if (phoneNumber != null) {
                output.writeString(5, phoneNumber);
            }
        }
    }

    @Override
    public final int getId() {
        return 1930;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws IOException {
        switch (tag) {
            case 2:
                this.firstName = reader.readString();
                break;
            case 3:
                this.lastName = reader.readString();
                break;
            case 4:
                this.email = reader.readString();
                break;
            case 5:
                this.phoneNumber = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Only null or this class encodes as id 1930; any other class is handed unchanged to the
        // superclass's writeTo.
        if (c == null || c.equals(OrangeMoneyAccountResponseData.class)) {
            output.writeUInt32(1, 1930);
            writeFields(output, inline, c);
            return;
        }
        super.writeTo(output, inline, c);
    }

    @Override
    public final boolean isInitialized() {
        // True without consulting the superclass, since none of this class's own fields is
        // required.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("OrangeMoneyAccountResponseData{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, filter);
        // The returned helper appends this class's fields after the superclass's output, with ", "
        // given as separator.
        DebugStringHelper helper = DebugStringHelper.appendSeparator(sb, ", ", sb, filter);
        helper.appendString(2, "firstName", this.firstName);
        helper.appendString(3, "lastName", this.lastName);
        helper.appendString(4, "email", this.email);
        helper.appendString(5, "phoneNumber", this.phoneNumber);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
