package app.logging;

import app.session.SessionStore;
import service.ServiceHandle;

/** Links the running service to the driver's session store. */
public final class SessionLink {
    public final ServiceHandle service;
    public final SessionStore sessionStore;

    public SessionLink(ServiceHandle service, SessionStore sessionStore) {
        this.service = service;
        this.sessionStore = sessionStore;
    }
}
