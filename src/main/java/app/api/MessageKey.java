package app.api;

import java.util.Objects;

/**
 * A chat message's key on the server side: the server's time for it and its message id. The chat
 * store maps it to the local message id, so it is a hash key with value equality on both fields.
 */
public final class MessageKey {
    public Long timeExternal;
    public Identifier messageId;

    @Override // Object
    public boolean equals(Object other) {
        return other instanceof MessageKey && Objects.equals(timeExternal, ((MessageKey) other).timeExternal)
                && Objects.equals(messageId, ((MessageKey) other).messageId);
    }

    @Override // Object
    public int hashCode() {
        return Objects.hash(timeExternal, messageId);
    }
}
