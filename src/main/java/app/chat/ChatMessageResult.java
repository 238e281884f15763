package app.chat;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

/**
 * Message 11890: the server's answer to a chat message the driver sent (app.messages.ChatMessage,
 * 321). Its arrival confirms the message (StatusRecorder mode 0 marks it sent); the chat store
 * keeps nothing of it, so it carries no fields.
 */
public final class ChatMessageResult implements Message, messages.ApiResult {
    @Override // Message
    public final int getId() {
        return 11890;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        return false;
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ChatMessageResult.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ChatMessageResult.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 11890);
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText(fields.isEmpty() ? "ChatMessageResult{..}" : "ChatMessageResult{}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
