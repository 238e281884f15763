package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.messages.VerificationStatus;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * The server's answer to a verification code the driver entered (VerificationInput): the status
 * (SUCCESS or an error shown to the user) and, when the code signs the driver in, the driver's
 * token. No file gives its wire id: it is 11937 in the registry (an id of the backend stand-in's
 * range); its field numbers run from 2, the status goes by its position.
 */
public final class VerificationStatusResponse implements Message {
    public VerificationStatus status;
    public String token;

    @Override // Message
    public final int getId() {
        return 11937;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2: {
            int position = input.readEnum();
            this.status = position >= 0 && position < VerificationStatus.values().length ? VerificationStatus.values()[position] : null;
            return true;
        }
        case 3:
            this.token = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(VerificationStatusResponse.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(VerificationStatusResponse.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11937);
        if (null != status) {
            output.writeInt32(2, status.ordinal());
        }
        if (null != token) {
            output.writeString(3, token);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("VerificationStatusResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendEnum(status, 2, "status");
        b.appendScalar(token, 3, "token");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
