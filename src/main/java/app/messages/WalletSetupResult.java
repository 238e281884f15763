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
 * Outcome of setting up a wallet, also the server's answer to a top-up's recipient request
 * (IdentifierRequest): success, the payment account made and the id of the recipient found, which the
 * top-up's next steps keep (TopUpArgs.recipientId). No file gives its wire id: it takes 11913, after the
 * registry's last; no file gives its field numbers either: they run from 2 in the order callers first
 * use the fields.
 */
public final class WalletSetupResult implements Message {
    public boolean success;
    public PaymentAccount account;
    public Identifier recipientId;

    @Override // Message
    public final int getId() {
        return 11913;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.success = input.readBool();
            return true;
        case 3:
            this.account = (PaymentAccount) input.readMessage(field);
            return true;
        case 4:
            this.recipientId = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(WalletSetupResult.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(WalletSetupResult.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11913);
        if (success) {
            output.writeBool(2, success);
        }
        if (null != account) {
            output.writeGroup(3, tagged, tagged ? PaymentAccount.class : null, account);
        }
        if (null != recipientId) {
            output.writeGroup(4, tagged, tagged ? Identifier.class : null, recipientId);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("WalletSetupResult{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(success, 2, "success");
        b.appendMessage(3, "account", account);
        b.appendMessage(4, "recipientId", recipientId);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
