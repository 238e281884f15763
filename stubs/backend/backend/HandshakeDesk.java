package backend;

import app.api.ConnectedEvent;
import app.api.InitRequest;
import app.api.Pong;
import app.api.ServerConfig;
import app.protocol.Message;

/**
 * Backend stand-in (stubs/backend/): the connection's handshake. InitRequest gets the session's
 * ServerConfig; a ping (ConnectedEvent) its pong, whose server time runs ahead of this machine's clock by
 * the setting backend.clockOffset (ms, 0 when unset), so that a run can meet a device clock that is off. A ping
 * sent as a request (the time sync page asking for the time) is printed ("time asked: device T, server T").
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
            if (session.answering != null) {
                // Asked as a request (the time sync page's try again): printed with both clocks.
                session.backend.print("time asked: device " + pong.pingTime + ", server " + pong.time);
            }
            session.send(pong);
            return true;
        }
        return false;
    }
}
