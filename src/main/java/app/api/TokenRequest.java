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
 * Hands the server a profile token or a user token (sign-out and profile switch send it before closing).
 * No file gives its wire id: it is 11939 in the registry (an id of the backend stand-in's range); no file
 * gives its field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class TokenRequest implements Message {
    public Identifier profileToken;
    public Identifier userToken;

    @Override // Message
    public final int getId() {
        return 11939;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.profileToken = (Identifier) input.readMessage(field);
            return true;
        case 3:
            this.userToken = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(TokenRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(TokenRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11939);
        if (null != profileToken) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, profileToken);
        }
        if (null != userToken) {
            output.writeGroup(3, tagged, tagged ? Identifier.class : null, userToken);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("TokenRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "profileToken", profileToken);
        b.appendMessage(3, "userToken", userToken);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
