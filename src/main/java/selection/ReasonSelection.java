package selection;

import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.AllowedReason;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import model.CancellationReason;
import text.MessageBuilder;

/**
 * The driver's cancellation of a trip as sent to the server: the reason picked (code, and the
 * allowed reason it came from), the fee shown when it was picked, the driver's comment for a custom
 * reason, and whether the driver confirmed the fee. No file gives its wire id or field numbers:
 * fields run from 2 in the order the flow sets them. It writes id 0.
 */
public final class ReasonSelection implements Message {
    public CancellationReason code;
    public AllowedReason reason;
    public Money fee;
    public String comment;
    public boolean feeConfirmed;

    public ReasonSelection(CancellationReason code, AllowedReason reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            code = new CancellationReason(input.readInt32());
            reason = AllowedReason.fromCode(code.code);
            return true;
        case 3:
            fee = (Money) input.readMessage(field);
            return true;
        case 4:
            comment = input.readString();
            return true;
        case 5:
            feeConfirmed = input.readBool();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ReasonSelection.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ReasonSelection.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != code) {
            output.writeInt32(2, code.code);
        }
        if (null != fee) {
            output.writeGroup(3, tagged, tagged ? Money.class : null, fee);
        }
        if (null != comment) {
            output.writeString(4, comment);
        }
        output.writeBool(5, feeConfirmed);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ReasonSelection{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(code == null ? null : code.code, 2, "code");
        b.appendMessage(3, "fee", fee);
        b.appendScalar(comment, 4, "comment");
        b.appendScalar(feeConfirmed, 5, "feeConfirmed");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
