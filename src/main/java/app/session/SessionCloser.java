package app.session;

import java.util.function.Supplier;

/**
 * Hands out a fresh provider of the session's close step each time (CloseSessionProvider case 1
 * asks it for one): kind 0 closes the sign-in (CLOSE_AUTH), 2 switches the profile (CLOSE_SESSION).
 */
public final class SessionCloser {
    public final PluginHost host;
    public final int kind;

    public SessionCloser(PluginHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public Supplier createProvider() {
        CloseSessionProvider provider = new CloseSessionProvider(host, kind);
        return provider::get;
    }
}
