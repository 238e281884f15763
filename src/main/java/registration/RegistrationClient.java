/*
 * Keeps the context holder, session store and token source passed to its constructor in public
 * final fields, fixed for the object's life; no method here uses them.
 */
package registration;

import app.logging.TokenSource;
import app.session.SessionStore;
import appcontext.ContextHolder;

/** Registers the device's push token for the driver's session. */
public final class RegistrationClient {
    public final ContextHolder contextHolder;
    public final SessionStore sessionStore;
    public final TokenSource tokenSource;

    public RegistrationClient(ContextHolder contextHolder, SessionStore sessionStore, TokenSource tokenSource) {
        this.contextHolder = contextHolder;
        this.sessionStore = sessionStore;
        this.tokenSource = tokenSource;
    }
}
