package backend;

import app.api.ConnectedEvent;
import app.api.InitRequest;
import app.api.Pong;
import app.api.ServerConfig;
import app.protocol.Message;

/**
 * Backend stand-in (stubs/backend/): the connection's handshake. InitRequest gets the session's
 * ServerConfig; a ping (ConnectedEvent) its pong, whose server time runs ahead of this machine's clock by
 * the setting backend.clockOffset (ms, 0 when unset), so that a run can meet a device clock that is off.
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
            pong.time = System.currentTimeMillis() + Long.getLong("backend.clockOffset", 0L);
            session.send(pong);
            return true;
        }
        return false;
    }
}
