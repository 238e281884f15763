package app.messages;

import app.api.Identifier;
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
 * Message 321 of the registry, built by MessageFactory2 kind 4 (the registry's list names it
 * MessageType035): a chat message the driver sends (client.ClientHandle.send). It carries the
 * message's time on the device (time, its key until the server echoes it back as message 799), its
 * text, the order's chat and the other party (recipient; null while the chat has no message that
 * names it). The server answers with a ChatMessageResult. No file gives its field numbers; they
 * run from 2 in that order.
 */
public final class ChatMessage implements Message {
    public Long time;
    public String text;
    public Identifier chat;
    public Identifier recipient;

    @Override // Message
    public final int getId() {
        return 321;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            time = input.readInt64();
            return true;
        case 3:
            text = input.readString();
            return true;
        case 4:
            chat = (Identifier) input.readMessage(field);
            return true;
        case 5:
            recipient = (Identifier) input.readMessage(field);
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ChatMessage.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ChatMessage.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 321);
        if (null != time) output.writeInt64(2, time);
        if (null != text) output.writeString(3, text);
        if (null != chat) output.writeMessage(4, tagged, tagged ? Identifier.class : null, chat);
        if (null != recipient) output.writeMessage(5, tagged, tagged ? Identifier.class : null, recipient);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ChatMessage{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendScalar(time, 2, "time");
        b.appendString(3, "text", text);
        b.appendScalar(chat, 4, "chat");
        b.appendScalar(recipient, 5, "recipient");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
