package backend;

import app.protocol.Message;

/**
 * Backend stand-in (stubs/backend/, not the taxi service's server): one area of what it serves. The backend hands
 * each message a client sends to its desks in turn until one takes it.
 */
public interface Desk {
    /** Answers message when it is one that this desk serves (through session.send) and says so; false passes it on. */
    boolean handle(Session session, Message message) throws Exception;
}
