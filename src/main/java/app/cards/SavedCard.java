package app.cards;

import app.api.Identifier;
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
 * One of the driver's saved cards as the server lists it (a row of SavedCards): its account, its
 * type (an app.messages.ApiCardType name), the last digits, the expiry month and year, and whether
 * it is active. No file gives its wire id: it takes 11922, after the registry's last; no file
 * gives its field numbers either: they run from 2 in the order the card rows read the fields.
 */
public final class SavedCard implements Message {
    public Identifier accountId;
    public String type;
    public String lastDigits;
    public String expiryMonth;
    public String expiryYear;
    public boolean active;

    @Override // Message
    public final int getId() {
        return 11922;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            accountId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            type = input.readString();
            return true;
        case 4:
            lastDigits = input.readString();
            return true;
        case 5:
            expiryMonth = input.readString();
            return true;
        case 6:
            expiryYear = input.readString();
            return true;
        case 7:
            active = input.readBool();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(SavedCard.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SavedCard.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11922);
        if (null != accountId) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, accountId);
        }
        if (null != type) {
            output.writeString(3, type);
        }
        if (null != lastDigits) {
            output.writeString(4, lastDigits);
        }
        if (null != expiryMonth) {
            output.writeString(5, expiryMonth);
        }
        if (null != expiryYear) {
            output.writeString(6, expiryYear);
        }
        if (active) {
            output.writeBool(7, active);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SavedCard{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "accountId", accountId);
        b.appendScalar(type, 3, "type");
        b.appendScalar(lastDigits, 4, "lastDigits");
        b.appendScalar(expiryMonth, 5, "expiryMonth");
        b.appendScalar(expiryYear, 6, "expiryYear");
        b.appendScalar(active, 7, "active");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
