package app.session;

import app.logging.Permission;
import app.permissions.PermissionListener;
import app.permissions.PermissionRequester;
import java.util.EnumSet;

/**
 * Asks for the location permission for a screen: while enabled, the screen (its listener) asks for
 * LOCATION to be granted; a silent ask goes to the app's runtime permission requester instead,
 * (app.logging.PermissionRequester) when the host has one and may ask now. flag is what its maker
 * passes (true).
 */
public final class LocationPermissionRequester extends PermissionRequester {
    public final PermissionListener listener;
    public final PluginHost host;
    public final boolean flag;

    public LocationPermissionRequester(PermissionListener listener, PluginHost host, boolean flag) {
        this.listener = listener;
        this.host = host;
        this.flag = flag;
    }

    @Override
    public void request(boolean silent) {
        if (!enabled) {
            return;
        }
        app.logging.PermissionRequester runtime = host != null ? host.permissions : null;
        if (silent && runtime != null && runtime.canRequest()) {
            runtime.request(Permission.LOCATION, status -> { });
            return;
        }
        listener.setPermissions(EnumSet.of(Permission.LOCATION), true);
    }
}
