package account;

import app.session.SessionStore;

/** The account's way to the backend: it works on the driver's session store. */
public final class AccountGateway {
    public final SessionStore sessionStore;

    public AccountGateway(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }
}
