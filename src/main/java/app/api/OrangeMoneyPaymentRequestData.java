/*
 * Payment request message, wire id 1931, with no fields of its own. Every encoded or printed field
 * comes from the superclass, and readField claims no tag.
 */
package app.api;

import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class OrangeMoneyPaymentRequestData extends StripePaymentRequestBase {

    @Override
    public final void writeFields(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Mapping this class to null passes null on to the superclass; other classes go through
        // unchanged.
        if (c != null && c.equals(OrangeMoneyPaymentRequestData.class)) {
            c = null;
        }
        super.writeFields(output, inline, c);
    }

    @Override
    public final int getId() {
        return 1931;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) {
        switch (tag) {
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Null or this class produces id 1931 under tag 1; any other class goes to the
        // superclass's writeTo.
        if (c == null || c.equals(OrangeMoneyPaymentRequestData.class)) {
            output.writeUInt32(1, 1931);
            writeFields(output, inline, c);
            return;
        }
        super.writeTo(output, inline, c);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("OrangeMoneyPaymentRequestData{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, filter);
        // Appended even though no fields follow, so the text always ends in ", }" after the
        // superclass's fields.
        sb.appendText(", ");
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
