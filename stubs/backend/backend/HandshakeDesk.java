package backend;

import app.api.ConnectedEvent;
import app.api.InitRequest;
import app.api.Pong;
import app.api.ServerConfig;
import app.protocol.Message;

/**
 * Backend stand-in (stubs/backend/): the connection's handshake. InitRequest gets the session's
 * ServerConfig, which for an app build that the record does not take (Driver.appBuilds) says where to get the app
 * (printed: "app build B outdated: builds taken B1, B2"); a ping (ConnectedEvent) its pong, whose server time runs ahead of this machine's clock by
 * the setting backend.clockOffset (ms, 0 when unset), so that a run can meet a device clock that is off. A ping
 * sent as a request (the time sync page asking for the time) is printed ("time asked: device T, server T").
 */
public final class HandshakeDesk implements Desk {
    @Override
    public boolean handle(Session session, Message message) {
        if (message instanceof InitRequest) {
            InitRequest init = (InitRequest) message;
            ServerConfig config = new ServerConfig();
            java.util.List<String> builds = session.driver.appBuilds;
            if (builds != null && !builds.contains(init.buildNumber)) {
                // An app of a build the server does not take is told where to get the app: its store page.
                config.updateUrl = "https://play.google.com/store/apps/details?id=" + init.appId;
                session.backend.print("app build " + init.buildNumber + " outdated: builds taken " + String.join(", ", builds));
            }
            session.send(config);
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
