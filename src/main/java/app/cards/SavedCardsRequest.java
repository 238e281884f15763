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
 * Asks the server for the driver's saved cards; it answers SavedCards. With removed set, the card
 * of that account is deleted first (the card list's delete). No file gives its wire id: it takes
 * 11920, after the registry's last; its one field is numbered 2.
 */
public final class SavedCardsRequest implements Message {
    public Identifier removed;

    @Override // Message
    public final int getId() {
        return 11920;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            removed = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(SavedCardsRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(SavedCardsRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11920);
        if (null != removed) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, removed);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("SavedCardsRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "removed", removed);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
