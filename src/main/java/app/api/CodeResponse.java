package app.api;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * Server answer to a verification code request (sign-up and contact change): status, the phone the
 * code went to, the code length (0 keeps the screen's current one), the resend deadline and the
 * channels the code may come by; the code screen starts from it.
 * Timeout is an absolute time in millis compared with Clock.now(), not a duration.
 * No file gives its wire id: it is 11936 in the registry (an id of the backend stand-in's range);
 * its field numbers run from 2 in the order of the fields, the enums go by their positions.
 */
public final class CodeResponse implements Message {
    public CodeStatus status;
    public String phone;
    public int codeLength;
    public long timeout;
    public ArrayList<VerificationChannel> channels;

    @Override // Message
    public final int getId() {
        return 11936;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2: {
            int position = input.readEnum();
            this.status = position >= 0 && position < CodeStatus.values().length ? CodeStatus.values()[position] : CodeStatus.UNKNOWN;
            return true;
        }
        case 3:
            this.phone = input.readString();
            return true;
        case 4:
            this.codeLength = input.readInt32();
            return true;
        case 5:
            this.timeout = input.readInt64();
            return true;
        case 6: {
            int position = input.readEnum();
            if (position >= 0 && position < VerificationChannel.values().length) {
                if (channels == null) {
                    channels = new ArrayList<>();
                }
                channels.add(VerificationChannel.values()[position]);
            }
            return true;
        }
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(CodeResponse.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CodeResponse.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11936);
        if (null != status) {
            output.writeInt32(2, status.ordinal());
        }
        if (null != phone) {
            output.writeString(3, phone);
        }
        output.writeInt32(4, codeLength);
        output.writeInt64(5, timeout);
        if (null != channels) {
            for (VerificationChannel channel : channels) {
                output.writeInt32(6, channel.ordinal());
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("CodeResponse{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendEnum(status, 2, "status");
        b.appendScalar(phone, 3, "phone");
        b.appendScalar(codeLength, 4, "codeLength");
        b.appendScalar(timeout, 5, "timeout");
        b.appendValue(channels, 6, "channels");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
