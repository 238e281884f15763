package message;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Tells the server the app leaves: the exit event it sends last on a session. No file gives its wire
 * id, so it writes id 0 (as OrderMessage does) and reads only once a registry maps one; no file gives its
 * field numbers either: they run from 2 in the order callers first use the fields.
 */
public final class ExitMessage implements Message {
    public api.SessionEvent event;

    public ExitMessage(api.SessionEvent event) {
        this.event = event;
    }

    public ExitMessage() {
    }

    @Override // Message
    public final int getId() {
        return 0;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            this.event = (api.SessionEvent) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ExitMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ExitMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 0);
        if (null == event) {
            throw new RequiredFieldException("ExitMessage", "event");
        }
        output.writeGroup(2, tagged, tagged ? api.SessionEvent.class : null, event);
    }

    @Override // Message
    public final boolean isInitialized() {
        return (event != null);
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ExitMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "event*", event);
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
