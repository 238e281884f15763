package model;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import model.RequestMeta;
import text.MessageBuilder;

/**
 * A named request with its meta and a text body, sent by the session (send(name, meta, body)).\nThe code registers no wire id for it, so it writes id 0 and the server reads it by name.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class RequestEnvelope implements Message {
    public String name;
    public RequestMeta meta;
    public String body;

    public RequestEnvelope() {
    }

    public RequestEnvelope(final String name) {
        this.name = name;
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            name = input.readString();
            return true;
        case 3:
            meta = (RequestMeta) input.readMessage(field);
            return true;
        case 4:
            body = input.readString();
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(RequestEnvelope.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(RequestEnvelope.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null != name) {
            output.writeString(2, name);
        }
        if (null != meta) {
            output.writeGroup(3, tagged, tagged ? RequestMeta.class : null, meta);
        }
        if (null != body) {
            output.writeString(4, body);
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("RequestEnvelope{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(name, 2, "name");
        b.appendMessage(3, "meta", meta);
        b.appendScalar(body, 4, "body");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
