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
 * What the driver entered to verify a contact: the code and the contact it was sent to. No file gives
 * its wire id: it is 11935 in the registry (an id of the backend stand-in's range); no file
 * gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class VerificationInput implements Message {
    public String code;
    public String contact;

    @Override // Message
    public final int getId() {
        return 11935;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.code = input.readString();
            return true;
        case 3:
            this.contact = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(VerificationInput.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(VerificationInput.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11935);
        if (null != code) {
            output.writeString(2, code);
        }
        if (null != contact) {
            output.writeString(3, contact);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("VerificationInput{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(code, 2, "code");
        b.appendScalar(contact, 3, "contact");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
