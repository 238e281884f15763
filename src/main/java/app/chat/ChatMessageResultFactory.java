package app.chat;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

/** Makes an empty ChatMessageResult (message 11890) for the registry. */
public final class ChatMessageResultFactory implements MessageTypeBuilder {
    @Override
    public Message build() {
        return new ChatMessageResult();
    }
}
