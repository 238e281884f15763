/*
 * Holds a profile message with an optional currency and account identifier. readField fills the
 * fields one number at a time from a Reader. writeTo sends the id as field 1, then only the fields
 * that are set, to an EncoderAdapter. appendFields and toString render the same fields as debug
 * text through DebugStringHelper.
 */
package app.messages;

import app.api.Currency;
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
 * The driver's profile as the server keeps it: the account and the currency of its money.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class DriverProfile implements Message {
    public Currency currency;
    public Identifier accountId;

    @Override // Message
    public final int getId() {
        return 238;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            // The wire holds the currency as its int code. Currency.fromCode turns it back into a
            // Currency, and writeTo sends currency.code, so the two ends must use the same codes.
            currency = Currency.fromCode(input.readInt32());
            return true;
        case 3:
            // The identifier is read as a nested message described by field and cast to
            // Identifier.
            accountId = (Identifier) input.readMessage(field);
            return true;
        default:
            // Any number other than 2 or 3 returns false, which marks it as not handled here.
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        // A non-null assumedType must be exactly DriverProfile, since the class is final. Any
        // other type throws before anything is written.
        if ((null != assumedType) && (!assumedType.equals(DriverProfile.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(DriverProfile.class), " does not extends ", String.valueOf(assumedType)));
        }
        // Field 1 carries the id 238, the same value getId returns.
        output.writeUInt32(1, 238);
        if (null != currency) {
            output.writeInt32(2, currency.code);
        }
        if (null != accountId) {
            // When tagged, the nested identifier is written with its class named; otherwise no
            // class is passed.
            output.writeGroup(3, tagged, tagged ? Identifier.class : null, accountId);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("DriverProfile{");
        // An empty filter prints DriverProfile{..} and skips every field.
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(currency, 2, "currency");
        b.appendMessage(3, "accountId", accountId);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
