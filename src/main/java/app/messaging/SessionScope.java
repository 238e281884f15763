package app.messaging;

import app.session.PluginHost;

/** The scope the session's components share: the plugin host that holds the session (its view model). */
public final class SessionScope {
    public final PluginHost session;

    public SessionScope(PluginHost session) {
        this.session = session;
    }
}
