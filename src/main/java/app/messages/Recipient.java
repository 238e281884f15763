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
import text.MessageBuilder;

/**
 * A credit transfer recipient as the server finds it (a row of RecipientSearchResult): the driver's
 * account, name and the term the search matched (the phone or vehicle number). No file gives its wire
 * id: it takes 11982; its fields run from 2 in the order the recipient screen reads them.
 */
public final class Recipient implements Message {
    public Identifier accountId;
    public String name;
    public String term;

    @Override // Message
    public final int getId() {
        return 11982;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            accountId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            name = input.readString();
            return true;
        case 4:
            term = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(Recipient.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(Recipient.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11982);
        if (null != accountId) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, accountId);
        }
        if (null != name) {
            output.writeString(3, name);
        }
        if (null != term) {
            output.writeString(4, term);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("Recipient{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "accountId", accountId);
        b.appendScalar(name, 3, "name");
        b.appendScalar(term, 4, "term");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
