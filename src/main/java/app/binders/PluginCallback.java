package app.binders;

import app.plugins.InternetConnectionPlugin;
import app.session.PluginHost;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A plugin's reaction to its host's streams, by kind. Kind 26 (the internet connection plugin, on each
 * remote config update): re-reads the connection analytics settings of the host.
 */
public final class PluginCallback implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object host;

    public PluginCallback(int kind, Object owner, Object host) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void accept(Object update) {
        if (kind != 26) throw new IllegalStateException("PluginCallback kind " + kind);
        ((InternetConnectionPlugin) owner).updateAnalyticsConfig((PluginHost) host);
    }
}
