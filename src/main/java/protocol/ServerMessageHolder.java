package protocol;

import messages.ServerMessage;

/** Keeps the last message the server sent the driver until it is shown. */
public final class ServerMessageHolder {
    public ServerMessage message;
}
