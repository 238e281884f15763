package app.messages;

import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Answer to a trip's fee check: success ends the check; otherwise feeRequired with a fee asks the
 * driver to confirm that fee. All fields optional.
 * No file gives its field numbers: they run from 2 in the order callers read them.
 * The code registers no wire id for it, so it writes id 0 and reads only once a registry maps one.
 */
public final class FeeCheckResponse implements Message {
    public boolean success;
    public boolean feeRequired;
    public Money fee;

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws ParseException2 {
        switch (number) {
        case 2: success = input.readBoolean(); return true;
        case 3: feeRequired = input.readBoolean(); return true;
        case 4: fee = (Money) input.readMessage(field); return true;
        default: return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(FeeCheckResponse.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(FeeCheckResponse.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (success) output.writeBool(2, true);
        if (feeRequired) output.writeBool(3, true);
        if (null != fee) output.writeGroup(4, tagged, tagged ? Money.class : null, fee);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("FeeCheckResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(success, 2, "success");
        b.appendScalar(feeRequired, 3, "feeRequired");
        b.appendMessage(4, "fee", fee);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
