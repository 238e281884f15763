package app.messages;

import app.api.Currency;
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
 * One group of a user's payment accounts (an entry of UserLocation.groups): its items, each turned
 * into a payment option priced in the group's currency.
 * No file gives its field numbers: they run from 2 in the order callers read them.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 */
public final class AccountGroup implements Message {
    public ArrayList<Message> items;
    public Currency currency;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add((Message) input.readMessage(field));
            return true;
        case 3:
            currency = Currency.fromCode(input.readInt32());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AccountGroup.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AccountGroup.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != items) {
            for (Message item : items) {
                output.writeGroup(2, tagged, null, item);
            }
        }
        if (null != currency) output.writeInt32(3, currency.code);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountGroup{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessageList(2, "items", items);
        b.appendEnum(currency, 3, "currency");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
