package app.sync;

import app.protocol.Message;

import java.util.function.Supplier;

/** Describes a queued message job for the loop's log: kind 0 a response, any other kind a message. */
public final class MessageDescriber implements Supplier<String> {
    public final Message message;
    public final int kind;

    public MessageDescriber(Message message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public String get() {
        return (kind == 0 ? "Response: " : "Message: ") + message;
    }
}
