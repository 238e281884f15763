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
 * The server's configuration for this session as the session holds it. No caller reads a member of it,
 * so what it carries is not known yet. No file gives its wire id: it is 11931 in the registry (an id
 * of the backend stand-in's range); no file gives its field numbers either: they run from 2 in
 * the order callers first use the fields.
 */
public final class ServerConfig implements Message {


    @Override // Message
    public final int getId() {
        return 11931;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {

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

        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
