/*
 * Reads and writes the account look-up request in the app's message format. readField fills
 * identifier from field 2 and kind from field 3. writeTo puts the wire id in field 1, then both
 * fields, and throws when either is missing. isInitialized applies the same two-field rule, and
 * appendFields gives the debug text toString returns.
 */
package app.payment;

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
 * Asks the server for the state of an account of the driver's payments (AccountLookup): the account's
 * id and which look-up it is (kind, AccountLookup's constants), both required. No file gives its wire
 * id: it takes 11910, after the registry's last.
 */
public final class AccountLookupRequest implements Message {
    public Identifier identifier;
    public Integer kind;

    @Override // Message
    public final int getId() {
        return 11910;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        // Any other field number returns false and leaves the object as it is.
        switch (number) {
        case 2:
            this.identifier = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.kind = input.readInt32();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A caller expecting another message type gets an exception before anything is written.
        if ((null != assumedType) && (!assumedType.equals(AccountLookupRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AccountLookupRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11910);
        // The checks run in write order, so a null kind is found only after the identifier has
        // already gone to output.
        if (null == identifier) {
            throw new RequiredFieldException("AccountLookupRequest", "identifier");
        }
        // Untagged output passes no assumed type for the nested identifier.
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, identifier);
        if (null == kind) {
            throw new RequiredFieldException("AccountLookupRequest", "kind");
        }
        output.writeInt32(3, kind);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (identifier != null) && (kind != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountLookupRequest{");
        // An empty filter gives just "AccountLookupRequest{..}", with no fields.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        // The asterisk marks each required field in the debug text.
        b.appendMessage(2, "identifier*", identifier);
        b.appendScalar(kind, 3, "kind*");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
