package backend;

import app.api.ConnectedEvent;
import app.api.InitRequest;
import app.api.Pong;
import app.api.ServerConfig;
import app.protocol.Message;

/**
 * Backend stand-in (stubs/backend/): the connection's handshake. InitRequest gets the session's
 * ServerConfig; a ping (ConnectedEvent) its pong.
 */
public final class HandshakeDesk implements Desk {
    @Override
    public boolean handle(Session session, Message message) {
        if (message instanceof InitRequest) {
            session.send(new ServerConfig());
            return true;
        }
        if (message instanceof ConnectedEvent) {
            // A ping: the pong echoes its sent time and gives the server's time.
            Pong pong = new Pong();
            pong.pingTime = ((ConnectedEvent) message).sentAt;
            pong.time = System.currentTimeMillis();
            session.send(pong);
            return true;
        }
        return false;
    }
}
