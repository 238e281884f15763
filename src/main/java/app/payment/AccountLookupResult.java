package app.payment;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.ApiMoney;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The server's answer to an AccountLookupRequest: the account's key (the Pix key, the Fawry token,
 * the mobile money or SmartRahal account, as the top-up screen shows it), its label, its balance and
 * the payment account a top-up through it is paid from (account); each may be missing. No file gives its wire id: it takes 11911, after the registry's last.
 */
public final class AccountLookupResult implements Message {
    public String key;
    public String label;
    public ApiMoney balance;
    public app.api.Identifier account;

    @Override // Message
    public final int getId() {
        return 11911;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.key = input.readString();
            return true;
        case 3:
            this.label = input.readString();
            return true;
        case 4:
            this.balance = (ApiMoney) input.readMessage(field);
            return true;
        case 5:
            this.account = (app.api.Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(AccountLookupResult.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(AccountLookupResult.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11911);
        if (null != key) {
            output.writeString(2, key);
        }
        if (null != label) {
            output.writeString(3, label);
        }
        if (null != balance) {
            output.writeGroup(4, tagged, tagged ? ApiMoney.class : null, balance);
        }
        if (null != account) {
            output.writeGroup(5, tagged, tagged ? app.api.Identifier.class : null, account);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountLookupResult{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(key, 2, "key");
        b.appendScalar(label, 3, "label");
        b.appendMessage(4, "balance", balance);
        b.appendMessage(5, "account", account);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
