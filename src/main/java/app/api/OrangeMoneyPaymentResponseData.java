/*
 * Payment response message, wire id 1932, that adds one optional paymentLink string under tag 2
 * after the superclass's fields. writeTo writes the id and then calls writeFields. appendFields
 * prints the superclass's fields before the link.
 */
package app.api;

import app.location.DebugStringHelper;
import app.encoding.EncoderAdapter;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.filter.FieldFilter;
import java.io.IOException;
import text.MessageBuilder;

public final class OrangeMoneyPaymentResponseData extends StripePaymentResponseBase {
    // Fields
    public String paymentLink; // 2

    public OrangeMoneyPaymentResponseData() {}

    @Override
    public final void writeFields(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Null and this class both reach the code below as null, so the link is written. Any other
        // class reaches the superclass unchanged and the link is skipped.
        if (c != null && c.equals(OrangeMoneyPaymentResponseData.class)) {
            c = null;
        }
        super.writeFields(output, inline, c);
        if (c == null && this.paymentLink != null) {
            output.writeString(2, this.paymentLink);
        }
    }

    @Override
    public final int getId() {
        return 1932;
    }

    @Override
    public final boolean readField(Reader reader, FieldDescriptor desc, int tag) throws IOException {
        // Only tag 2 is claimed; any other tag returns false.
        switch (tag) {
            case 2:
                this.paymentLink = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(EncoderAdapter output, boolean inline, Class c) throws IOException {
        // Any class other than null or this one is handed to the superclass's writeTo without
        // writing id 1932.
        if (c == null || c.equals(OrangeMoneyPaymentResponseData.class)) {
            output.writeUInt32(1, 1932);
            writeFields(output, inline, c);
            return;
        }
        super.writeTo(output, inline, c);
    }

    @Override
    public final boolean isInitialized() {
        // True whether or not paymentLink is set, since it is optional.
        return true;
    }

    @Override
    public final void appendFields(MessageBuilder sb, FieldFilter filter) {
        sb.appendText("OrangeMoneyPaymentResponseData{");
        if (filter.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        super.appendFields(sb, filter);
        DebugStringHelper.appendSeparator(sb, ", ", sb, filter).appendString(2, "paymentLink", this.paymentLink);
        sb.appendText("}");
    }

    @Override
    public final String toString() {
        MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
