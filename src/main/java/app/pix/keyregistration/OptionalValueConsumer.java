package app.pix.keyregistration;

import app.api.Identifier;
import app.tasks2.EventBuffer;

import java.util.function.Consumer;

/**
 * Takes the value of a present Optional. Kind 2 (the only one callers pass) makes it the chat
 * event buffer's own id, which later decides whether a message is the user's own.
 */
public final class OptionalValueConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public OptionalValueConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((EventBuffer) target).pendingKey = (Identifier) value;
    }
}
