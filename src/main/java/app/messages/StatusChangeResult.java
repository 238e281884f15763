package app.messages;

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
 * Answer to a driver status change (going online or offline): success, its status and, for a failure, the
 * server's error text. Error is not a wire field: reading the error text (field 4) makes it a
 * Throwable with that text. No file gives its wire id: it is 11941 in the registry (an id of the
 * backend stand-in's range); no file gives its field numbers either: they run from 2 in the order
 * callers first use the fields.
 */
public final class StatusChangeResult implements Message {
    public boolean success;
    public StatusResult status;
    public String errorText;

    @Override // Message
    public final int getId() {
        return 11941;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.success = input.readBool();
            return true;
        case 3:
            this.status = StatusResult.fromCode(input.readEnum());
            return true;
        case 4:
            this.errorText = input.readString();
            this.error = new Throwable(this.errorText);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(StatusChangeResult.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(StatusChangeResult.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11941);
        if (success) {
            output.writeBool(2, success);
        }
        if (null != status) {
            output.writeInt32(3, status.code);
        }
        if (null != errorText) {
            output.writeString(4, errorText);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("StatusChangeResult{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(success, 2, "success");
        b.appendScalar(status, 3, "status");
        b.appendScalar(errorText, 4, "errorText");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }

    /** The failure as a Throwable for the caller's error path; null while no error text came. */
    public Throwable error;
}
