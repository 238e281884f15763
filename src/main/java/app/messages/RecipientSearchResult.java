/*
 * Moves a search answer's recipient list between the wire and memory. readField adds one Recipient
 * per field-2 entry, and writeTo writes the id and then each recipient back under field 2.
 * appendFields and toString render it for debugging. The list is created only when the first
 * recipient arrives, so a result with none keeps it null.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import text.MessageBuilder;

/**
 * The server's answer to RecipientSearchRequest: the recipients found (Recipient rows). No file gives
 * its wire id: it takes 11981; its one field is numbered 2.
 */
public final class RecipientSearchResult implements Message {
    public List<Recipient> recipients;

    @Override // Message
    public final int getId() {
        return 11981;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Any other field number returns false and is left to the reader.
        if (number != 2) {
            return false;
        }
        // Field 2 repeats, so each occurrence adds one entry; three entries on the wire give a
        // list of three in wire order.
        if (recipients == null) {
            recipients = new ArrayList<>();
        }
        recipients.add((Recipient) input.readMessage(field));
        return true;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A null assumedType skips the check; otherwise it must equal this class exactly.
        if ((null != assumedType) && (!assumedType.equals(RecipientSearchResult.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RecipientSearchResult.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11981);
        // A null or empty list writes only the id.
        if (null != recipients) {
            for (Recipient recipient : recipients) {
                output.writeGroup(2, tagged, tagged ? Recipient.class : null, recipient);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RecipientSearchResult{");
        // An empty filter prints just "RecipientSearchResult{..}".
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "recipients", recipients);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
