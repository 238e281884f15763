package app.messages;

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
 * Searches money transfer recipients by phone number or by vehicle number (the server answers with a
 * RecipientSearchResult). No file gives its wire id: it takes 11980; no file gives its field numbers
 * either: they run from 2 in the order callers first use the fields.
 */
public final class RecipientSearchRequest implements Message {
    public String phoneNumber;
    public String vehicleNumber;

    @Override // Message
    public final int getId() {
        return 11980;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.phoneNumber = input.readString();
            return true;
        case 3:
            this.vehicleNumber = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(RecipientSearchRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RecipientSearchRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11980);
        if (null != phoneNumber) {
            output.writeString(2, phoneNumber);
        }
        if (null != vehicleNumber) {
            output.writeString(3, vehicleNumber);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RecipientSearchRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(phoneNumber, 2, "phoneNumber");
        b.appendScalar(vehicleNumber, 3, "vehicleNumber");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
