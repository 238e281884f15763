package P7;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.OrderStatus;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The driver's request to change the online status (DriverStatusController.requestStatus): a is
 * the status asked for, required; the server answers with a StatusChangeResult. No file
 * gives its wire id or its field number: it is 11940 in the registry (an id of the backend stand-in's
 * range), and the status is field 2.
 */
public final class F5 implements Message {
    public OrderStatus a;

    @Override // Message
    public final int getId() {
        return 11940;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) throws ParseException2 {
        if (number == 2) {
            a = OrderStatus.fromCode(input.readEnum());
            return true;
        }
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(F5.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(F5.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11940);
        if ((null == assumedType) || assumedType.equals(F5.class)) {
            if (null == a) {
                throw new RequiredFieldException("StatusRequest", "status");
            }
            output.writeInt32(2, a.code);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return a != null;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("StatusRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendValue(a, 2, "status*");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
