package app.inject;

import app.session.PluginHost;

/**
 * Work run on the run's host once it is due (a DeferredValue's callback), by kind: 0 signs the
 * driver out (the profile screen's account, once the server deleted it). Other kinds throw.
 */
public final class HostCallback implements Runnable {
    public final PluginHost host;
    public final int kind;

    public HostCallback(PluginHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                host.logout();
                return;
            default:
                throw new IllegalStateException("HostCallback kind " + kind);
        }
    }
}
