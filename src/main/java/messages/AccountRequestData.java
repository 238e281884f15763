package messages;

import app.api.StripePaymentRequestBase;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import java.io.IOException;
import text.MessageBuilder;

/**
 * An account (bank account) top-up's payment request data; it has no fields of its own. PaymentActionMapper
 * serializes it into the top-up request. No file gives its wire id, so it writes id 0 (as
 * AccountRequest does); its fields run from 2, as the base's subclasses number theirs.
 */
public final class AccountRequestData extends StripePaymentRequestBase {

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override
    public final void writeFields(EncoderAdapter output, boolean inline, Class c) throws IOException {
        super.writeFields(output, inline, c);
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        default:
            return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        if (c == null || c.equals(AccountRequestData.class)) {
            output.writeUInt32(1, 0);
            writeFields(output, inline, null);
            return;
        }
        super.writeTo(output, inline, c);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("AccountRequestData{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
