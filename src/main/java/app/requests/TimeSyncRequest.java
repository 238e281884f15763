package app.requests;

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
 * Asks the server for its time; deviceTime is the device clock (ms) when the request was made, so the answer tells the drift.
 * It is the connection's ping (app.api.ConnectedEvent, message 6: its sent time is field 2) sent as a request, so it
 * writes that id and field and is read as that ping.
 */
public final class TimeSyncRequest implements Message {
    public long deviceTime;

    public TimeSyncRequest() {
    }

    public TimeSyncRequest(long deviceTime) {
        this.deviceTime = deviceTime;
    }

    @Override // Message
    public final int getId() {
        return 6;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            deviceTime = input.readInt64();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TimeSyncRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TimeSyncRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 6);
        if (deviceTime != 0) {
            output.writeInt64(2, deviceTime);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TimeSyncRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(deviceTime, 2, "deviceTime");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
