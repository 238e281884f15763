package app.messages;

/**
 * Message 296 of the registry, built by MessageFactory3 kind 28. No file names this message: the
 * registry's list names the enum RouteAvoidance in its place, so it is named by its id, like the
 * messages of ModuleProvider. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class Message296 extends OpaqueMessage {
    @Override
    public int getId() {
        return 296;
    }
}
