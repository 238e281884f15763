package model;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;
import app.api.Identifier;

/**
 * A request to the account APIs: the account it is for and the serialized query it carries (body).
 * No file gives its wire id or field numbers: fields run from 2 in the order callers set them.
 * It writes id 0, and is read only once a registry maps an id to it.
 */
public final class ApiRequest implements Message {
    public Identifier id;
    public byte[] body;

    public ApiRequest(Identifier id) {
        this.id = id;
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            id = (Identifier) input.readMessage(field);
            return true;
        case 3:
            body = input.readBytes();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ApiRequest.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ApiRequest.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != id) {
            output.writeGroup(2, tagged, tagged ? Identifier.class : null, id);
        }
        if (null != body) {
            output.writeBytes(3, body);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ApiRequest{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "id", id);
        b.appendScalar(body == null ? null : body.length + " bytes", 3, "body");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
