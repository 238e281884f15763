package app.api;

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
 * An M-Pesa account to add or replace: name, number, bank and branch codes (encrypted by the caller).
 * No file gives its wire id, so it writes id 0 (as OrderMessage does) and reads only once a registry maps
 * one; no file gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class MpesaAccountData implements Message {
    public String accountName;
    public String accountNumber;
    public String bankCode;
    public String branchCode;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.accountName = input.readString();
            return true;
        case 3:
            this.accountNumber = input.readString();
            return true;
        case 4:
            this.bankCode = input.readString();
            return true;
        case 5:
            this.branchCode = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(MpesaAccountData.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(MpesaAccountData.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != accountName) {
            output.writeString(2, accountName);
        }
        if (null != accountNumber) {
            output.writeString(3, accountNumber);
        }
        if (null != bankCode) {
            output.writeString(4, bankCode);
        }
        if (null != branchCode) {
            output.writeString(5, branchCode);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("MpesaAccountData{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(accountName, 2, "accountName");
        b.appendScalar(accountNumber, 3, "accountNumber");
        b.appendScalar(bankCode, 4, "bankCode");
        b.appendScalar(branchCode, 5, "branchCode");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
