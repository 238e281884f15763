package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * A request that carries one identifier (a recipient to look up; the server answers with a
 * WalletSetupResult). No file gives its wire id: it takes 11912, after the registry's last; no file
 * gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class IdentifierRequest implements Message {
    public Identifier identifier;

    @Override // Message
    public final int getId() {
        return 11912;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.identifier = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(IdentifierRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(IdentifierRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11912);
        if (null == identifier) {
            throw new RequiredFieldException("IdentifierRequest", "identifier");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, identifier);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (identifier != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("IdentifierRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "identifier*", identifier);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
