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
 * How to reach an order's customer: name and phone. No file gives its wire id, so it writes id 0 (as
 * OrderMessage does) and reads only once a registry maps one; no file gives its field numbers either: they
 * run from 2 in the order callers first use the fields.
 */
public final class CustomerContact implements Message {
    public String name;
    public String phone;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.name = input.readString();
            return true;
        case 3:
            this.phone = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(CustomerContact.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CustomerContact.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != name) {
            output.writeString(2, name);
        }
        if (null != phone) {
            output.writeString(3, phone);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("CustomerContact{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(name, 2, "name");
        b.appendScalar(phone, 3, "phone");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
