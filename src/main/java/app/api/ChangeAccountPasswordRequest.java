/*
 * Request message, type id 175, with two optional strings: password in field 2 and newPassword in
 * field 3. Neither is required, so isInitialized is always true and null fields are left out.
 * writeTo does the whole encoding itself, the type id under field 1 and then the strings. It
 * throws for any target class other than this one, and readField maps the numbers back.
 */
package app.api;

import app.filter.FieldFilter;
import app.encoding.EncoderAdapter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class ChangeAccountPasswordRequest implements Message {
    public String newPassword;
    public String password;

    @Override // app.proto.Message
    public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
        messageBuilder.appendText("ChangeAccountPasswordRequest{");
        if (fieldFilter.isCollapsed()) {
            messageBuilder.appendText("..}");
            return;
        }
        DebugStringHelper fieldWriter = new DebugStringHelper(1, messageBuilder, fieldFilter);
        fieldWriter.printString(2, "password", this.password);
        fieldWriter.printString(3, "newPassword", this.newPassword);
        messageBuilder.appendText("}");
    }

    @Override // app.proto.Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // app.proto.Message
    public final int getId() {
        return 175;
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    @Override // app.proto.Message
    public final void writeTo(EncoderAdapter output, boolean typed, Class cls) throws IOException {
        // A non-null cls must be this class; otherwise a RuntimeException naming both classes is
        // thrown before anything is written.
        if (cls != null) {
            Class targetClass;
            if (cls.equals(ChangeAccountPasswordRequest.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
            if (targetClass != null) {
                if (!targetClass.equals(ChangeAccountPasswordRequest.class)) {
                    throw new RuntimeException(TextJoiner.concat(String.valueOf(ChangeAccountPasswordRequest.class), " does not extends ", String.valueOf(targetClass)));
                }
            }
        }
        // The type id goes first under field 1. For example, a request with only newPassword set
        // encodes as field 1 = 175 followed by field 3.
        output.writeUInt32(1, 175);
        Class targetClass = null;
        if (cls != null) {
            if (cls.equals(ChangeAccountPasswordRequest.class)) {
                targetClass = null;
            } else {
                targetClass = cls;
            }
        }
        if (targetClass != null) {
            return;
        }
        if (this.password != null) {
            output.writeString(2, this.password);
        }
        if (this.newPassword != null) {
            output.writeString(3, this.newPassword);
        }
    }

    @Override // app.proto.Message
    public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldNumber) throws IOException {
        // Field 2 fills password and field 3 fills newPassword. Other numbers return false and
        // change nothing.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.newPassword = reader.readString();
            return true;
        }
        this.password = reader.readString();
        return true;
    }
}
