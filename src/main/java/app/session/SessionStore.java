package app.session;

/**
 * The driver's session store as the graphs hand it out (to AccountManager, the event logger, the
 * registration client, the account gateway and the session link); its users only keep it, no
 * caller reaches a member of it.
 */
public interface SessionStore {
}
