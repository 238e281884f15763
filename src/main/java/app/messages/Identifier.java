package app.messages;

/**
 * Message 920 of the registry, built by ConditionalEventRecord kind 19. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class Identifier extends OpaqueMessage {
    @Override
    public int getId() {
        return 920;
    }
}
