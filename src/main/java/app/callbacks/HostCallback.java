package app.callbacks;

import app.logging.AttributeStoreProvider;
import app.plugins.InternetConnectionPlugin;
import app.server.ServerUrlDescription;
import app.socket2.ConnectionListener;

/**
 * A plugin's listener on the communication client, by kind. Kind 1 (the internet connection plugin):
 * a failed connection attempt counts a failed probe, names the server for the report and, with
 * connection analytics on, starts the no-connection check (a "no_connection" trace and, after the
 * configured threshold, the plugin's flagShouldReportVpn); a connection made ends a pending check and
 * drops its trace unreported.
 */
public final class HostCallback extends ConnectionListener {
    public final InternetConnectionPlugin owner;
    public final int kind;

    public HostCallback(InternetConnectionPlugin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(ServerUrlDescription description) {
        InternetConnectionPlugin plugin = owner;
        plugin.stage++;
        plugin.suffix = InternetConnectionPlugin.describeServer(plugin, description);
        AttributeStoreProvider traces = plugin.attributeStore;
        if (!plugin.vpnSettings || plugin.probeTrace != null || traces == null || plugin.tasks == null) {
            return;
        }
        plugin.probeTrace = traces.start("no_connection");
        plugin.tasks.removeCallbacks(plugin.flagShouldReportVpn);
        plugin.tasks.postDelayed(plugin.flagShouldReportVpn, plugin.listenForLocalPackageChanges);
    }

    @Override
    public void onSend(ServerUrlDescription description) {
        InternetConnectionPlugin plugin = owner;
        if (plugin.probeTrace == null) {
            return;
        }
        if (plugin.tasks != null) {
            plugin.tasks.removeCallbacks(plugin.flagShouldReportVpn);
        }
        plugin.probeTrace = null;
        plugin.failed1 = false;
    }
}
