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
 * Updates a payment account: the account id, the encrypted key and the encrypted payload. No file
 * gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a registry maps one; no
 * file gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class AccountUpdateRequest implements Message {
    public Identifier accountId;
    public String encryptedKey;
    public byte[] payload;

    public AccountUpdateRequest(Identifier accountId) {
        this.accountId = accountId;
    }

    public AccountUpdateRequest() {
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.accountId = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.encryptedKey = input.readString();
            return true;
        case 4:
            this.payload = input.readBytes();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AccountUpdateRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AccountUpdateRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null == accountId) {
            throw new RequiredFieldException("AccountUpdateRequest", "accountId");
        }
        output.writeGroup(2, tagged, tagged ? Identifier.class : null, accountId);
        if (null != encryptedKey) {
            output.writeString(3, encryptedKey);
        }
        if (null != payload) {
            output.writeBytes(4, payload);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return (accountId != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountUpdateRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "accountId*", accountId);
        b.appendScalar(encryptedKey, 3, "encryptedKey");
        b.appendScalar(payload, 4, "payload");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
