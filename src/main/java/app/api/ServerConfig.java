package app.api;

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
 * The server's configuration for this session as the session holds it, the handshake's answer: where to get the
 * app (updateUrl) when the server does not take the app's build (the app is outdated); none while it takes it. No
 * file gives its wire id: it is 11931 in the registry (an id of the backend stand-in's range); no file gives its
 * field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class ServerConfig implements Message {
    public String updateUrl;

    @Override // Message
    public final int getId() {
        return 11931;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.updateUrl = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ServerConfig.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ServerConfig.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11931);
        if (null != updateUrl) {
            output.writeString(2, updateUrl);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ServerConfig{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(updateUrl, 2, "updateUrl");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
