package app.signin;

import app.api.ContactChannel;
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
 * Asks the server for a verification code (SignInApi.requestCode): the phone it goes to, the channel
 * (ContactChannel, by its ordinal) and, when the server asked for one, the captcha token. No
 * file gives its wire id: it is 11934 in the registry (an id of the backend stand-in's range); no file gives its field
 * numbers either: they run from 2 in the order of requestCode's parameters. A phone that could not be formatted
 * goes as none (SendCodeMapper), and the server answers it with its error.
 */
public final class CodeRequest implements Message {
    public String phone;
    public ContactChannel channel;
    public String captchaToken;

    @Override // Message
    public final int getId() {
        return 11934;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.phone = input.readString();
            return true;
        case 3: {
            int code = input.readEnum();
            ContactChannel[] channels = ContactChannel.values();
            this.channel = code >= 0 && code < channels.length ? channels[code] : null;
            return true;
        }
        case 4:
            this.captchaToken = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(CodeRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(CodeRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11934);
        if (null != phone) {
            output.writeString(2, phone);
        }
        if (null != channel) {
            output.writeInt32(3, channel.ordinal());
        }
        if (null != captchaToken) {
            output.writeString(4, captchaToken);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("CodeRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(phone, 2, "phone");
        b.appendScalar(channel, 3, "channel");
        b.appendScalar(captchaToken, 4, "captchaToken");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
